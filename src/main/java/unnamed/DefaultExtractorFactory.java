package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * The extractors a progressive stream is tried with. FLV is the one container format here with an
 * Extractor; the first commit's other readers (RIFF chunks, Ogg pages, Vorbis) are not extractors.
 */
public final class DefaultExtractorFactory implements ExtractorFactory {
    @Override
    public final Extractor[] createExtractors(Uri uri, Map headers) {
        return new Extractor[] {new FlvExtractor()};
    }
}
