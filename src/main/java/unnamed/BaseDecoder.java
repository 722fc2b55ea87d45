package unnamed;

/**
 * Reads the packets of one logical stream: headers first, through parseSetup, then audio
 * packets, each giving its sample count from readPacketSamples. position is the granule (sample)
 * position reached.
 */
public abstract class BaseDecoder {
    public long position;

    /** Samples in the packet, or -1 for a packet that carries none. */
    public abstract long readPacketSamples(ByteReader packet);

    /**
     * Reads one header packet into output; returns true while more header packets are expected.
     */
    public abstract boolean parseSetup(ByteReader packet, long packetPosition, AdHolder2 output) throws ParserException;

    /** Starts over; a full reset also forgets the parsed headers. */
    public void resetState(boolean fullReset) {
        this.position = 0;
    }

    /** Called after a seek to the given granule position. */
    public void setPosition(long position) {
        this.position = position;
    }
}
