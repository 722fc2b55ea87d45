package unnamed;

/** Decodes one sample of subtitle data into timed cues, handing them to output. */
public interface SubtitleDecoderApi {
    void decode(byte[] data, int offset, int length, CueBundleWriter output);
}
