package unnamed;

import java.util.PriorityQueue;

/**
 * Rolling hashes of word shingles: a shingle's hash is the polynomial of its word hashes in base
 * 16785407, modulo 1073807359, so it can be rolled one word at a time.
 */
public final class ShingleHasher {
    private static final long BASE = 16785407L;
    private static final long MODULUS = 1073807359L;

    private ShingleHasher() {
    }

    /** The hash of the first count words. */
    public static long hashWords(String[] words, int count) {
        long hash = 0L;
        for (int i = 0; i < count; i++) {
            long word = (2147483647L + CoroutineUtils.hashWord(words[i])) % MODULUS;
            hash = (hash * BASE % MODULUS + word) % MODULUS;
        }
        return hash;
    }

    /** count words from start, joined by single spaces. */
    public static String joinWords(String[] words, int start, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < start + count && i < words.length; i++) {
            if (i > start) {
                sb.append(' ');
            }
            sb.append(words[i]);
        }
        return sb.toString();
    }

    /** base to the power exponent, modulo 1073807359. */
    public static long modPow(int exponent, long base) {
        long result = 1L;
        for (int i = 0; i < exponent; i++) {
            result = result * base % MODULUS;
        }
        return result;
    }

    /**
     * Keeps the limit greatest hashes in queue: the shingle is added unless its text is already
     * there, and the least entry is dropped once the queue holds more than limit.
     */
    public static void offer(int limit, long hash, String text, int length, PriorityQueue queue) {
        for (Object entry : queue) {
            if (((HashEntry) entry).text.equals(text)) {
                return;
            }
        }
        queue.add(new HashEntry(hash, text, length));
        if (queue.size() > limit) {
            queue.poll();
        }
    }
}
