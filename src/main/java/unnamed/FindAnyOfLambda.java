/*
 * Finds, from a start index, the first position in a char sequence where any string of a list
 * occurs, and returns that index paired with the matched string's length, or null when none
 * occurs. With ignoreCase or a list size other than 1, each position is tried in turn and the
 * strings are checked in list order at each one, so the earliest position wins and ties go to the
 * earlier entry. With exactly one string and case-sensitive matching, the work goes to a single
 * StringSearch.findIndex call.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class FindAnyOfLambda extends LambdaBase implements CoroutineFunction {
    public final List delimiters;
    public final boolean ignoreCase;

    public FindAnyOfLambda(List list, boolean ignoreCase) {
        super(2);
        this.delimiters = list;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public final Object invoke(Object text, Object start) {
        CharSequence charSequence = (CharSequence) text;
        int startIndex = ((Number) start).intValue();
        ParcelUtils.checkNotNullWithCaller(charSequence, StringDecoder.decode(-4830596962449461L));
        List list = this.delimiters;
        // A negative start is clamped to 0 for the scan; the single-string path below receives the
        // unclamped startIndex.
        int index = startIndex < 0 ? 0 : startIndex;
        boolean ignoreCase = this.ignoreCase;
        IndexMatch indexMatch = null;
        if (ignoreCase || list.size() != 1) {
            // The last position to try comes from the range built from the clamped start, the text
            // length and step 1.
            ApiVersion2 progressionRange = new ApiVersion2(index, charSequence.length(), 1);
            // Strings use regionMatchesString and other sequences regionMatchesChars; the two
            // loops are otherwise the same.
            if (charSequence instanceof String) {
                int last = progressionRange.last;
                if (index <= last) {
                    while (true) {
                        String match = null;
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            String candidate = (String) it.next();
                            // For text "a,b;c", list [";", ","] and start 0: index 0 matches
                            // neither, and at index 1 ";" fails and "," matches, giving (1, ",").
                            if (StringSearch.regionMatchesString(candidate, 0, (String) charSequence, index, candidate.length(), ignoreCase)) {
                                match = candidate;
                                break;
                            }
                        }
                        if (match != null) {
                            indexMatch = new IndexMatch(Integer.valueOf(index), match);
                            break;
                        }
                        // The loop ends after the last position is tried, leaving indexMatch null
                        // when nothing matched.
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
            } else {
                int last = progressionRange.last;
                if (index <= last) {
                    while (true) {
                        String match = null;
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            String candidate = (String) it.next();
                            if (StringSearch.regionMatchesChars(candidate, 0, charSequence, index, candidate.length(), ignoreCase)) {
                                match = candidate;
                                break;
                            }
                        }
                        if (match != null) {
                            indexMatch = new IndexMatch(Integer.valueOf(index), match);
                            break;
                        }
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
            }
        } else {
            Iterable iterable = list;
            StringDecoder.decode(-4541214950946869L);
            Object single;
            // The lone delimiter is pulled out with strict checks: an empty list throws
            // NoSuchElementException and more than one element throws IllegalArgumentException.
            if (iterable instanceof List) {
                List singleList = (List) iterable;
                StringDecoder.decode(-4542048174602293L);
                int size = singleList.size();
                if (size == 0) {
                    throw new NoSuchElementException(StringDecoder.decode(-4542078239373365L));
                }
                if (size != 1) {
                    throw new IllegalArgumentException(StringDecoder.decode(-4541592908068917L));
                }
                single = singleList.get(0);
            } else {
                Iterator iterator = iterable.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException(StringDecoder.decode(-4541245015717941L));
                }
                single = iterator.next();
                if (iterator.hasNext()) {
                    throw new IllegalArgumentException(StringDecoder.decode(-4541884965845045L));
                }
            }
            String delimiter = (String) single;
            // Case-sensitive search for the one string from startIndex; a negative result means
            // not found and leaves indexMatch null.
            int foundIndex = StringSearch.findIndex(charSequence, delimiter, startIndex, false, 4);
            if (foundIndex >= 0) {
                indexMatch = new IndexMatch(Integer.valueOf(foundIndex), delimiter);
            }
        }
        if (indexMatch == null) {
            return null;
        }
        // The matched string is replaced by its length, so (1, ",") becomes (1, 1).
        Integer matchLength = Integer.valueOf(((String) indexMatch.value).length());
        return new IndexMatch(indexMatch.index, matchLength);
    }
}
