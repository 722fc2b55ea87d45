package unnamed;

/**
 * Collects what metadata entries write into it; a picture entry offers its bytes as artwork.
 */
public class ParcelWriter {
    /** Format version of the parcels these helpers read and write. */
    public static int version = 1;

    public byte[] artworkData;
    public Integer artworkDataType;

    /**
     * Keeps the picture unless artwork is already set and this one is not a front cover (type 3)
     * while the kept one is.
     */
    public ParcelWriter writeBytes(int pictureType, byte[] data) {
        if (this.artworkData == null || pictureType == 3
                || this.artworkDataType == null || this.artworkDataType != 3) {
            this.artworkData = data.clone();
            this.artworkDataType = pictureType;
        }
        return this;
    }
}
