/*
 * Finds the next occurrence of any of several characters or strings in a char sequence, starting
 * from a given index. apply returns a Pair of the match index and the match length, or null when
 * nothing matches. Mode 0 holds a char array, so a match always has length 1. Mode 1 holds a list
 * of strings and returns the earliest position where any of them matches. At that position the
 * first string in list order wins. ignoreCase applies in both modes.
 */
package app.lens2;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class IndexFinder extends kotlin.jvm.internal.Lambda implements BinaryFunction {
   /**
    * The constructors set 0 for the char array and 1 for the string list. apply sends any mode
    * other than 0 to the list search.
    */
   public final int mode;
   /**
    * Either a char[] or a List of String, depending on mode. apply casts it to match.
    */
   public final Object value;
   public final boolean ignoreCase;

   public IndexFinder(char[] chars, boolean ignoreCase) {
      super(2);
      this.mode = 0;
      this.value = chars;
      this.ignoreCase = ignoreCase;
   }

   public IndexFinder(List strings, boolean ignoreCase) {
      super(2);
      this.mode = 1;
      this.value = strings;
      this.ignoreCase = ignoreCase;
   }

   @Override
   public Object apply(Object receiver, Object start) {
      Pair result = null;
      switch (this.mode) {
         case 0: {
            CharSequence text = (CharSequence) receiver;
            int startIndex = ((Number) start).intValue();
            Intrinsics.checkNotNull(text, "$receiver");
            int index = StringsKt.indexOfAny(text, (char[]) this.value, startIndex, this.ignoreCase);
            // indexOfAny returns -1 when no listed char occurs at or after startIndex, which
            // leaves the result null.
            if (index >= 0) {
               result = new Pair<>(index, 1);
            }

            return result;
         }
         default: {
            CharSequence text = (CharSequence) receiver;
            int startIndex = ((Number) start).intValue();
            Intrinsics.checkNotNull(text, "$receiver");
            List strings = (List) this.value;
            boolean ignoreCase = this.ignoreCase;
            Pair match;
            search: {
               // Fast path: a single string searched case-sensitively uses a plain indexOf from
               // the start index.
               if (!ignoreCase && strings.size() == 1) {
                  int size = strings.size();
                  if (size == 0) {
                     throw new NoSuchElementException("List is empty.");
                  }
                  if (size != 1) {
                     throw new IllegalArgumentException("List has more than one element.");
                  }

                  String single = (String) strings.get(0);
                  int index = StringsKt.indexOf(text, single, startIndex, false);
                  if (index >= 0) {
                     match = new Pair<>(index, single);
                  } else {
                     match = null;
                  }
               } else {
                  // A negative start is clamped to 0, so the scan covers the whole sequence.
                  if (startIndex < 0) {
                     startIndex = 0;
                  }

                  // The range is inclusive, so the last position checked equals text.length().
                  IntProgression range = new IntRange(startIndex, text.length());
                  int last = range.last;
                  int step = range.step;
                  // Strings use the String-specific region comparison, other sequences the generic one
                  if (text instanceof String) {
                     // Scans only a non-empty range. For example, text "a,b;c" with strings [",",
                     // ";"] from 0 fails at position 0 and matches "," at 1, giving Pair(1, ",").
                     if (step >= 0 ? startIndex <= last : startIndex >= last) {
                        while (true) {
                           Iterator iterator = strings.iterator();
                           Object candidate;
                           String prefix;
                           // Tries each string in list order at the current position. An earlier
                           // entry beats a longer later one that matches at the same index.
                           do {
                              if (!iterator.hasNext()) {
                                 candidate = null;
                                 break;
                              }

                              candidate = iterator.next();
                              prefix = (String) candidate;
                           } while (!StringsKt.regionMatches(prefix, 0, (String) text, startIndex, prefix.length(), ignoreCase));

                           String found = (String) candidate;
                           if (found != null) {
                              match = new Pair<>(startIndex, found);
                              break search;
                           }

                           // Stops once the last position has been tried, so startIndex never
                           // steps past the range.
                           if (startIndex == last) {
                              break;
                           }

                           startIndex += step;
                        }
                     }

                     match = null;
                  } else {
                     // The same scan as above, but using the CharSequence region comparison.
                     if (step >= 0 ? startIndex <= last : startIndex >= last) {
                        while (true) {
                           Iterator iterator = strings.iterator();
                           Object candidate;
                           String prefix;
                           do {
                              if (!iterator.hasNext()) {
                                 candidate = null;
                                 break;
                              }

                              candidate = iterator.next();
                              prefix = (String) candidate;
                           } while (!StringsKt.regionMatches(prefix, 0, text, startIndex, prefix.length(), ignoreCase));

                           String found = (String) candidate;
                           if (found != null) {
                              match = new Pair<>(startIndex, found);
                              break search;
                           }

                           if (startIndex == last) {
                              break;
                           }

                           startIndex += step;
                        }
                     }

                     match = null;
                  }
               }
            }

            // The matched string is converted to its length, so both modes return Pair(index,
            // length). For example, "ab" found at 3 gives Pair(3, 2).
            if (match != null) {
               result = new Pair<>(match.getFirst(), ((String) match.getSecond()).length());
            }

            return result;
         }
      }
   }
}
