/*
 * Wraps a MaskingMediaPeriod so that playback ends at endUs, where Long.MIN_VALUE as endUs means
 * there is no end. Most calls pass straight to the inner period. selectTracks, seekToUs and
 * readDiscontinuity check that any position the inner period reports is non-negative and not past
 * endUs. Buffered and next-load positions at or past endUs come back as Long.MIN_VALUE. prepare
 * stores the outer callback and passes this object down, so the inner period's events return
 * through onPrepared and onContinueLoadingRequested and reach that callback with the wrapper as
 * their source.
 */
package unnamed;

public final class ClippingMediaPeriod implements MediaPeriod, MediaPeriodCallback {
   public final MaskingMediaPeriod mediaPeriod;
   /**
    * End of the clip in microseconds, inclusive for the range checks; Long.MIN_VALUE turns every
    * end check off.
    */
   public long endUs;
   public MediaPeriodCallback callback;
   public ClippingSampleStream[] sampleStreams;
   /**
    * A start position that the next readDiscontinuity should report. Long.MIN_VALUE + 1 means
    * there is none, and the constructor's 0 makes hasPendingStart true until the first track
    * selection or seek.
    */
   public long pendingStartUs;

   public ClippingMediaPeriod(MaskingMediaPeriod periodId, long timeUs) {
      this.mediaPeriod = periodId;
      this.sampleStreams = new ClippingSampleStream[0];
      this.pendingStartUs = 0L;
      this.endUs = timeUs;
   }

   @Override
   public final void reevaluateBuffer(long positionUs) {
      this.mediaPeriod.reevaluateBuffer(positionUs);
   }

   @Override
   public final void maybeThrowPrepareError() {
      this.mediaPeriod.maybeThrowPrepareError();
   }

   @Override
   public final long selectTracks(SampleStream[] selections, boolean[] mayRetainStreamFlags, SampleReader[] qualityMonitor, boolean[] streamResetFlags, long positionUs) {
      // Every non-null entry passed in must be a ClippingSampleStream, or the cast below throws
      // ClassCastException; the inner period only ever sees the unwrapped streams in links.
      this.sampleStreams = new ClippingSampleStream[qualityMonitor.length];
      SampleReader[] links = new SampleReader[qualityMonitor.length];

      for (int index = 0; index < qualityMonitor.length; ++index) {
         ClippingSampleStream stream = (ClippingSampleStream) qualityMonitor[index];
         this.sampleStreams[index] = stream;
         links[index] = stream != null ? stream.stream : null;
      }


      // The inner period may replace or null out entries of links, and the second loop rewraps
      // whatever it leaves there.
      long selectedUs = this.mediaPeriod.selectTracks(selections, mayRetainStreamFlags, links, streamResetFlags, positionUs);
      long expectedUs;
      if (this.hasPendingStart() && positionUs == 0L) {
         expectedUs = 0L;
      } else {
         expectedUs = positionUs;
      }
      // Once tracks are selected, nothing is pending, so readDiscontinuity goes straight to the
      // inner period.
      this.pendingStartUs = -9223372036854775807L;
      // A start other than the requested one is accepted only inside the clip. With endUs 5000000,
      // a selected start of 6000000 or -1 hands false to checkStateTrue.
      if (selectedUs != expectedUs) {
         boolean valid;
         if (selectedUs >= 0L) {
            long endUs = this.endUs;
            if (endUs == Long.MIN_VALUE || selectedUs <= endUs) {
               valid = true;
            } else {
               valid = false;
            }
         } else {
            valid = false;
         }

         ParcelUtils.checkStateTrue(valid);
      }


      for (int index = 0; index < qualityMonitor.length; ++index) {
         SampleReader clippingStream = links[index];
         if (clippingStream == null) {
            this.sampleStreams[index] = null;
         } else {
            ClippingSampleStream current = this.sampleStreams[index];
            boolean reusable;
            // The existing wrapper is kept only while it still wraps the same inner stream, so the
            // state that seekToUs resets on it survives a reselection that changes nothing.
            if (current != null && current.stream == clippingStream) {
               reusable = true;
            } else {
               reusable = false;
            }

            if (!reusable) {
               this.sampleStreams[index] = new ClippingSampleStream(this,
                       clippingStream);
            }
         }

         // The caller's array gets the wrappers back, so later reads from these slots go through
         // the clipping streams.
         qualityMonitor[index] = this.sampleStreams[index];
      }


      return selectedUs;
   }

   @Override
   public final void discardBuffer(long positionUs) {
      this.mediaPeriod.discardBuffer(positionUs);
   }

   @Override
   public final TrackGroupArray getTrackGroups() {
      return this.mediaPeriod.getTrackGroups();
   }

   @Override
   public final void onPrepared(MediaPeriod period) {
      MediaPeriodCallback callback = this.callback;
      callback.getClass();
      callback.onPrepared(this);
   }

   @Override
   public final long getBufferedPositionUs() {
      long positionUs = this.mediaPeriod.getBufferedPositionUs();
      if (positionUs != Long.MIN_VALUE) {
         long endUs = this.endUs;
         // A position equal to endUs also counts as ended. With endUs 5000000, an inner buffered
         // position of 5000000 returns Long.MIN_VALUE.
         if (endUs == Long.MIN_VALUE || positionUs < endUs) {
            return positionUs;
         }
      }
      return Long.MIN_VALUE;
   }

   @Override
   public final long getNextLoadPositionUs() {
      long positionUs = this.mediaPeriod.getNextLoadPositionUs();
      if (positionUs != Long.MIN_VALUE) {
         long endUs = this.endUs;
         if (endUs == Long.MIN_VALUE || positionUs < endUs) {
            return positionUs;
         }
      }
      return Long.MIN_VALUE;
   }

   @Override
   public final long seekToUs(long positionUs) {
      // A seek cancels any pending start, and clearing readEndOfStream on each wrapper lets
      // streams that already hit the clip end read again.
      this.pendingStartUs = -9223372036854775807L;
      ClippingSampleStream[] streams = this.sampleStreams;
      int count = streams.length;

      for(int index = 0; index < count; ++index) {
         ClippingSampleStream stream = streams[index];
         if (stream != null) {
            stream.readEndOfStream = false;
         }
      }

      long seekUs = this.mediaPeriod.seekToUs(positionUs);
      boolean valid;
      // The same range rule as in selectTracks applies to the position the seek actually reached.
      if (seekUs != positionUs) {
         if (seekUs >= 0L) {
            long endUs = this.endUs;
            if (endUs == Long.MIN_VALUE || seekUs <= endUs) {
               valid = true;
            } else {
               valid = false;
            }
         } else {
            valid = false;
         }
      } else {
         valid = true;
      }
      ParcelUtils.checkStateTrue(valid);
      return seekUs;
   }

   @Override
   public final long readDiscontinuity() {
      if (this.hasPendingStart()) {
         long pendingUs = this.pendingStartUs;
         this.pendingStartUs = -9223372036854775807L;
         // pendingStartUs is cleared first, so this recursive call takes the else branch and reads
         // the inner period. An inner discontinuity, if set, wins over the pending start.
         long discontinuityUs = this.readDiscontinuity();
         if (discontinuityUs != -9223372036854775807L) {
            pendingUs = discontinuityUs;
         }

         return pendingUs;
      } else {
         long discontinuityUs = this.mediaPeriod.readDiscontinuity();
         long unsetUs = -9223372036854775807L;
         if (discontinuityUs == -9223372036854775807L) {
            return unsetUs;
         } else {
            boolean withinEnd = false;
            boolean nonNegative;
            if (discontinuityUs >= 0L) {
               nonNegative = true;
            } else {
               nonNegative = false;
            }

            // An inner discontinuity must be non-negative and, unless there is no end, no later
            // than endUs.
            ParcelUtils.checkStateTrue(nonNegative);
            long endUs = this.endUs;
            if (endUs == Long.MIN_VALUE) {
               withinEnd = true;
            } else if (discontinuityUs <= endUs) {
               withinEnd = true;
            }

            ParcelUtils.checkStateTrue(withinEnd);
            return discontinuityUs;
         }
      }
   }

   @Override
   public final boolean continueLoading(LoadingInfo info) {
      return this.mediaPeriod.continueLoading(info);
   }

   @Override
   public final void onContinueLoadingRequested(SequenceableLoader loader) {
      MediaPeriod period = (MediaPeriod) loader;
      MediaPeriodCallback callback = this.callback;
      callback.getClass();
      callback.onContinueLoadingRequested(this);
   }

   @Override
   public final void prepare(MediaPeriodCallback callback, long positionUs) {
      // This must run before the inner period can call back, because onPrepared and
      // onContinueLoadingRequested fail with NullPointerException from getClass while callback is
      // still null.
      this.callback = callback;
      this.mediaPeriod.prepare(this, positionUs);
   }

   @Override
   public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters adjuster2) {
      // A seek to 0 is returned as 0 without asking the inner period.
      if (positionUs != 0L) {
         // The before tolerance is capped at positionUs so the adjusted seek cannot go below 0.
         // For example, positionUs 2000000 with toleranceBeforeUs 3000000 gives 2000000.
         long beforeUs = Math.min(adjuster2.toleranceBeforeUs, positionUs);
         beforeUs = Math.max(0L, beforeUs);
         long afterUs = this.endUs;
         if (afterUs == Long.MIN_VALUE) {
            afterUs = Long.MAX_VALUE;
         } else {
            // The after tolerance is capped at the room left before endUs. With endUs 2500000,
            // positionUs 2000000 and toleranceAfterUs 1000000, the result is 500000.
            afterUs -= positionUs;
         }

         afterUs = Math.min(adjuster2.toleranceAfterUs, afterUs);
         afterUs = Math.max(0L, afterUs);
         SeekParameters parameters;
         // The caller's SeekParameters object is reused when neither tolerance had to be cut, and
         // a new one is built only when one was.
         if (beforeUs == adjuster2.toleranceBeforeUs && afterUs == adjuster2.toleranceAfterUs) {
            parameters = adjuster2;
         } else {
            parameters = new SeekParameters(beforeUs, afterUs);
         }

         return this.mediaPeriod.getAdjustedSeekPositionUs(positionUs, parameters);
      }

      return 0L;
   }

   @Override
   public final boolean isLoading() {
      return this.mediaPeriod.isLoading();
   }

   public final boolean hasPendingStart() {
      boolean pending;
      if (this.pendingStartUs != -9223372036854775807L) {
         pending = true;
      } else {
         pending = false;
      }

      return pending;
   }
}
