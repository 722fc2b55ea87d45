package unnamed;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Fingerprints a page's text: every run of sampleStep consecutive words is hashed and the window
 * keeps the smallest hashes. In sample mode 1 a run only counts when it lies within one text.
 */
public final class TextSampler {

    public int sampleMode;
    public int sampleStep;
    public SampleWindow window;

    /**
     * The fingerprint of texts; segments are the on-screen bounds of the texts and do not change
     * the result.
     */
    public final String summarize(ArrayList texts, ArrayList segments) {
        SampleWindow window = this.window;
        window.clear();
        ArrayList words = new ArrayList();
        ArrayList textOf = new ArrayList();
        for (int t = 0; t < texts.size(); t++) {
            for (String word : ((String) texts.get(t)).toLowerCase(Locale.US).split("\\s+")) {
                if (!word.isEmpty()) {
                    words.add(word);
                    textOf.add(t);
                }
            }
        }
        int step = Math.max(1, this.sampleStep);
        for (int i = 0; i + step <= words.size(); i++) {
            if (this.sampleMode == 1 && !textOf.get(i).equals(textOf.get(i + step - 1))) {
                continue;
            }
            long hash = 1125899906842597L;
            for (int j = i; j < i + step; j++) {
                String word = (String) words.get(j);
                for (int k = 0; k < word.length(); k++) {
                    hash = 31 * hash + word.charAt(k);
                }
                hash = 31 * hash + ' ';
            }
            window.offer(hash);
        }
        return window.encode();
    }
}
