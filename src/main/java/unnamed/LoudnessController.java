/*
 * Keeps a set of MediaCodecs in step with an optional Android LoudnessCodecController. Codecs are
 * tracked whether or not a controller exists. rebuild replaces any controller with a new one for
 * the audio session id passed in, running callbacks on CodecExecutors.callbackExecutor, and
 * registers every tracked codec with it. release clears the set and closes the controller.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.HashSet;
import java.util.Iterator;

public final class LoudnessController {
    public android.media.LoudnessCodecController controller;
    public final HashSet codecs = new HashSet();

    public void addCodec(MediaCodec mediaCodec) {
        android.media.LoudnessCodecController loudnessCodecController = this.controller;
        // Without a controller, the codec is only recorded so that a later rebuild can register
        // it. With a controller, the codec is recorded only if addMediaCodec accepts it. The
        // result of the set add goes to checkStateTrue, so a codec that is already tracked arrives
        // there as false.
        if (loudnessCodecController == null || loudnessCodecController.addMediaCodec(mediaCodec)) {
            StateChecks.checkStateTrue(this.codecs.add(mediaCodec));
        }
    }

    public void release() {
        this.codecs.clear();
        android.media.LoudnessCodecController loudnessCodecController = this.controller;
        if (loudnessCodecController != null) {
            loudnessCodecController.close();
        }
    }

    public void removeCodec(MediaCodec mediaCodec) {
        // The controller is only asked to remove codecs that were in the set.
        if (this.codecs.remove(mediaCodec)) {
            android.media.LoudnessCodecController loudnessCodecController = this.controller;
            if (loudnessCodecController != null) {
                loudnessCodecController.removeMediaCodec(mediaCodec);
            }
        }
    }

    public void rebuild(int i) {
        android.media.LoudnessCodecController loudnessCodecController = this.controller;
        if (loudnessCodecController != null) {
            // The old controller is closed and nulled before create is called, so if create
            // throws, controller is left null rather than pointing at a closed instance.
            loudnessCodecController.close();
            this.controller = null;
        }
        android.media.LoudnessCodecController loudnessControllerCreate = LoudnessCodecController.create(i, CodecExecutors.callbackExecutor, new LoudnessUpdateListener());
        this.controller = loudnessControllerCreate;
        // codecs the new controller rejects are dropped from the set
        Iterator it = this.codecs.iterator();
        while (it.hasNext()) {
            if (!loudnessControllerCreate.addMediaCodec((MediaCodec) it.next())) {
                it.remove();
            }
        }
    }
}
