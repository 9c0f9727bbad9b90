/*
 * Immutable value holding a list of output file infos plus a parallel list of their output paths,
 * built once in the constructor. Equality and hash code use only the info list, so the derived
 * name list never affects comparison.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.support.DnMessages;

public final class AutoByTimestamp
{
    public final List<String> outputFileNames;
    public final List<OutputFileInfo> outputFileInfos;

    public boolean equals(Object to)
    {
        if (this == to)
        {
            return true;
        }
        if (!(to instanceof AutoByTimestamp))
        {
            return false;
        }
        AutoByTimestamp other = (AutoByTimestamp) to;
        if (!Intrinsics.areEqual(this.outputFileInfos, other.outputFileInfos))
        {
            return false;
        }
        return true;
    }

    public int hashCode()
    {
        return this.outputFileInfos.hashCode();
    }

    public String toString()
    {
        return DnMessages.appendAndClose(DnMessages.builder("AutoByTimestamp(outputFileInfos="), this.outputFileInfos, ')');
    }

    public AutoByTimestamp(List<? extends OutputFileInfo> outputFileInfos)
    {
        // The caller's list is stored as the same reference, while the names are read from it once
        // here, so later changes to that list show in outputFileInfos but not in outputFileNames.
        this.outputFileInfos = (List<OutputFileInfo>)outputFileInfos;

        // The capacity hint is the input's size when it is a Collection, otherwise 10.
        ArrayList<String> fileNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(outputFileInfos, 10));
        Iterator<? extends OutputFileInfo> iterator = outputFileInfos.iterator();

        while (iterator.hasNext())
        {
            // Names keep the input order, one outputPath per info.
            fileNames.add(iterator.next().outputPath);
        }

        this.outputFileNames = fileNames;
    }
}
