package com.belrorix.camerakit

/**
 * A [RuntimeException] type used to signal that the application requesting the use of CameraKit is
 * not authorized to do so.
 */
class UnauthorizedApplicationException(
    val applicationId: String,
    val packageName: String?
) : RuntimeException(
    "The application ID [$applicationId] with package name [$packageName] is not authorized to use CameraKit"
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match: an object of any other type is never equal, even with the same ids.
        if (javaClass != other?.javaClass) return false
        other as UnauthorizedApplicationException
        if (applicationId != other.applicationId) return false
        if (packageName != other.packageName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = applicationId.hashCode()
        // A null packageName hashes to 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (packageName?.hashCode() ?: 0)
        return result
    }
}
