package unnamed;

import java.util.Comparator;

/**
 * Comparator whose order depends on kind: 0 orders cipher suite names ignoring their "TLS_" or
 * "SSL_" prefix, 1 orders TLS version names, 5 orders cues by start time, 7 orders shingle hash
 * entries by hash, 9 orders texts by length with null first.
 */
public final class LengthComparator implements Comparator<Object> {
    public final int kind;

    public LengthComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 5:
                return Long.compare(((ChunkInfo) a).startTimeUs, ((ChunkInfo) b).startTimeUs);
            case 7: {
                HashEntry first = (HashEntry) a;
                HashEntry second = (HashEntry) b;
                int byHash = Long.compare(first.hash, second.hash);
                return byHash != 0 ? byHash : Integer.compare(first.length, second.length);
            }
            case 9: {
                int firstLength = a == null ? -1 : ((String) a).length();
                int secondLength = b == null ? -1 : ((String) b).length();
                return Integer.compare(firstLength, secondLength);
            }
            case 1:
                return ((String) a).compareTo((String) b);
            default: {
                String first = (String) a;
                String second = (String) b;
                int i = 4;
                int limit = Math.min(first.length(), second.length());
                while (i < limit) {
                    char c1 = first.charAt(i);
                    char c2 = second.charAt(i);
                    if (c1 != c2) {
                        return c1 < c2 ? -1 : 1;
                    }
                    i++;
                }
                return Integer.compare(first.length(), second.length());
            }
        }
    }
}
