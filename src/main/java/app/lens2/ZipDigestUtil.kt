@file:JvmName("ZipDigestUtil")

package app.lens2

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.logging.Level
import java.util.logging.Logger
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * Each "%s" is filled by the next argument in order, and a null template is formatted as "null".
 * Leftover placeholders stay literal. Extra arguments are appended, so ("a%sb", 1, 2) gives "a1b
 * [2]".
 */
fun formatMessage(template: String?, vararg args: Any?): String {
    val template = template.toString()
    // Every argument is turned into its string form up front
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (index in values.indices) {
        values[index] = lenientToString(values[index])
    }
    // Reserves 16 extra characters per argument as a size estimate.
    val builder = StringBuilder((template.length + 16 * args.size))
    val templateStart = 0
    var i = 0
    var placeholderStart: Int = template.indexOf("%s", templateStart)
    var templateStart1 = templateStart
    while (placeholderStart != -1 && i < args.size) {
        builder.append(template, templateStart1, placeholderStart)
        builder.append(args[i++])
        // Skips past the two-character placeholder.
        templateStart1 = placeholderStart + 2
        placeholderStart = template.indexOf("%s", templateStart1)
    }
    builder.append(template, templateStart1, template.length)

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.size) {
        builder.append(" [")
        builder.append(args[i++])
        while (i < args.size) {
            builder.append(", ")
            builder.append(args[i++])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * A null argument gives "null". If toString throws, a warning is logged and "<class@hash threw
 * ExceptionClass>" is returned instead.
 */
private fun lenientToString(o: Any?): String =
    try {
        o.toString()
    } catch (e: Exception) {
        val objectToString = o!!.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o))
        Logger.getLogger("com.google.common.base.Strings")
            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
        "<" + objectToString + " threw " + e.javaClass.name + ">"
    }

/**
 * True for null and for "".
 */
fun isNullOrEmpty(value: String?): Boolean {
    return value?.isEmpty() != false
}

/**
 * Compute a combined digest given a list of strings sorted (using natural order for strings)
 */
fun combinedDigest(
    dependencyHash: ArrayList<String>,
    digest: MessageDigest
): ByteArray {
    // Sorting in place makes the result independent of input order and also reorders the caller's
    // list.
    if (dependencyHash.size > 1) {
        dependencyHash.sort()
    }
    // The sorted strings are concatenated without any separator.
    var concatDependencies = ""
    // Walking backwards while prepending yields the ascending order, so ["b", "a"] is digested as
    // "ab". An empty list digests zero bytes.
    if (dependencyHash.isNotEmpty()) {
        val iterator = dependencyHash.listIterator(dependencyHash.size)
        while (iterator.hasPrevious()) {
            concatDependencies = iterator.previous() + concatDependencies
        }
    }
    val bytes = concatDependencies.toByteArray(Charsets.UTF_8)
    return digest.digest(bytes)
}

/**
 * Unzip the contents of [inputStream] into [destinationDirectory]. The [digest] is
 * computed from the content of each unzipped file. In addition, a [ZipEntryAccept] predicate may be
 * specified to filter which zip entries are unzipped.
 *
 * Returns a combined digest of the content digests of all unzipped files.
 */
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun unzipAndDigest(
    inputStream: ZipInputStream,
    destinationDirectory: File,
    digest: MessageDigest = MessageDigest.getInstance("SHA-256"),
    predicate: BinaryFunction<Any?, Any?, Any?> = ZipEntryAcceptAll.INSTANCE
): ByteArray {
    // One digest serves every entry and the final combination. digest() resets it, so each entry's
    // hash covers only that entry's bytes.
    val contentDigest = digest
    fun updateDigest(bytes: ByteArray, bytesRead: Int) {
        contentDigest.update(bytes, 0, bytesRead)
    }
    try {
        val bufferSize = 16384
        val dependencyHashes = arrayListOf<String>()
        // An archive with no extracted files returns the digest of empty input.
        var firstZipEntry: ZipEntry? = inputStream.nextEntry
        while (firstZipEntry != null) {
            val rootOutputFile = File(destinationDirectory, firstZipEntry.name)
            // Rejected entries are neither written nor path-checked.
            if (!(predicate.apply(firstZipEntry, rootOutputFile) as Boolean)) {
                // move on
                firstZipEntry = inputStream.nextEntry
                continue
            }
            // Entries must not point outside of the destination directory
            val destinationPath = destinationDirectory.canonicalPath
            val outputPath = rootOutputFile.canonicalPath
            // The destination itself is allowed. Appending the separator stops "/out2" passing as
            // inside "/out".
            if (outputPath != destinationPath && !outputPath.startsWith(destinationPath + File.separator)) {
                throw IOException("Zip entry is outside of the target directory: " + firstZipEntry.name)
            }
            if (firstZipEntry.isDirectory) {
                // Directory entries add nothing to the digest list.
                rootOutputFile.mkdirs()
            } else {
                BufferedOutputStream(FileOutputStream(rootOutputFile), bufferSize).use { outputStream ->
                    val byteArray = ByteArray(bufferSize)
                    // read returns -1 at the end of the current entry, not the end of the archive.
                    var bytesRead = inputStream.read(byteArray)
                    while (bytesRead != -1) {
                        outputStream.write(byteArray, 0, bytesRead)
                        updateDigest(byteArray, bytesRead)
                        bytesRead = inputStream.read(byteArray)
                    }
                }
                // Add the encoded content digest of this entry to the list
                dependencyHashes.add(com.google.common.io.BaseEncoding.base16().encode(contentDigest.digest()))
            }
            firstZipEntry = inputStream.nextEntry
        }
        return combinedDigest(dependencyHashes, contentDigest)
    } catch (e: Throwable) {
        // Reset digest on exception for reuse opportunity.
        contentDigest.reset()
        // Files extracted before the failure stay on disk.
        throw e
    }
}
