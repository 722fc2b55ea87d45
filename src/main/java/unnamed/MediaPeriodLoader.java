/*
 * Loads a media stream from uri through a StatsDataSource and feeds it to an extractor until the
 * extractor ends, the load is canceled, or an exception escapes. Each pass reads response headers
 * into the period's StreamHeaders; when an interval is given, it reads through a
 * PrefixedDataSource and prepares a header track. Reading pauses on loadCondition: once the
 * position moves more than checkInterval past the last pause, the loader closes the gate and posts
 * continueLoadingTask. The resume position lives in positionHolder.cachedDuration, which the
 * extractor also receives on every read.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MediaPeriodLoader {

   public final StatsDataSource dataSource;
   public Config headerTrack;
   public final Mode2 loadCondition;
   public final TrackOutput period;
   public final TrackOutput output;
   public final DurationParser positionHolder;
   public final Uri uri;
   public final TaggedWrapper extractorWrapper;
   /**
    * True until the first pass opens the extractor, which then seeks it to the start position and
    * seekPosition.
    */
   public boolean pendingSeek;
   public long seekPosition;
   public boolean completed;
   public DataSpec dataSpec;
   /**
    * Volatile so a cancel set on another thread is seen by the read loops without locking.
    */
   public volatile boolean loadCanceled;
   /** Set once a metadata block of the stream has been written to the header track. */
   public boolean loadOngoing;


   /**
    * Wraps source in a StatsDataSource and builds an initial DataSpec at position 0; load rebuilds
    * it at the saved position on each pass.
    */
   public MediaPeriodLoader(TrackOutput period, Uri uri, DataSource source, TaggedWrapper extractorWrapper, TrackOutput output, Mode2 loadCondition) {
      this.period = period;
      this.uri = uri;
      this.dataSource = new StatsDataSource(source);
      this.extractorWrapper = extractorWrapper;
      this.output = output;
      this.loadCondition = loadCondition;
      this.positionHolder = new DurationParser();
      this.pendingSeek = true;
      IdCounter.counter.getAndIncrement();
      this.dataSpec = this.buildDataSpec(0L);
   }

   /**
    * Exceptions from open, header handling or extraction propagate only after the finally block
    * has saved the position and closed the source.
    */
   public final void load() throws IOException {
      while(!this.loadCanceled) {
         int result = 0;
         try {
            // Resume point: 0 on the first pass, later the last saved extractor position or a
            // requested seek target.
            long position = this.positionHolder.cachedDuration;
            DataSpec dataSpec = this.dataSpec = this.buildDataSpec(position);
            long length = this.dataSource.open(dataSpec);
            if(this.loadCanceled) {
               break;
            }

            // A known length counts from position, so adding it gives the end offset in the whole
            // stream; e.g. position 500 with 1500 remaining bytes gives 2000.
            if(length != -1L) {
               length += position;
               TrackOutput loadingPeriod = this.period;
               PeriodRunnable lengthTask = new PeriodRunnable(loadingPeriod, 0);
               loadingPeriod.handler.post(lengthTask);
            }

            TrackOutput period = this.period;
            Map headers = this.dataSource.upstream.getResponseHeaders();
            boolean present = false;
            int kiloValue = -1;
            // This header is a count in thousands: "128" becomes 128000. A non-positive value logs
            // a warning and resets to -1, and a non-numeric one logs and stays -1. Only a positive
            // value marks the headers present.
            List kiloValues = (List)headers.get(StringDecoder.decode(-965474288400437L));
            if(kiloValues != null) {
               String text = (String)kiloValues.get(0);
               try {
                  kiloValue = Integer.parseInt(text) * 1000;
                  if(kiloValue > 0) {
                     present = true;
                  } else {
                     StringDecoder.decode(-966432066107445L);
                     Logger2.logWarn(StringDecoder.decode(-965929554933813L) + text);
                     kiloValue = -1;
                  }
               } catch (NumberFormatException e) {
                  StringDecoder.decode(-966006864345141L);
                  Logger2.logWarn(StringDecoder.decode(-966054108985397L).concat(String.valueOf(text)));
               }
            }

            // Each of these three text headers contributes its first value and marks the headers
            // present.
            List values = (List)headers.get(StringDecoder.decode(-965504353171509L));
            String firstText = null;
            if(values != null) {
               firstText = (String)values.get(0);
               present = true;
            }

            values = (List)headers.get(StringDecoder.decode(-965547302844469L));
            String secondText = null;
            if(values != null) {
               secondText = (String)values.get(0);
               present = true;
            }

            values = (List)headers.get(StringDecoder.decode(-965585957550133L));
            String thirdText = null;
            if(values != null) {
               thirdText = (String)values.get(0);
               present = true;
            }

            // This header only yields a flag: true when its first value equals the fixed string.
            values = (List)headers.get(StringDecoder.decode(-965620317288501L));
            boolean matches = false;
            if(values != null) {
               matches = ((String)values.get(0)).equals(StringDecoder.decode(-966204432840757L));
               present = true;
            }

            // Parsed like the first header but without scaling; only a positive interval enables
            // the metadata split below.
            List intervalValues = (List)headers.get(StringDecoder.decode(-966213022775349L));
            int interval = -1;
            if(intervalValues != null) {
               String text = (String)intervalValues.get(0);
               try {
                  interval = Integer.parseInt(text);
                  if(interval > 0) {
                     present = true;
                  } else {
                     StringDecoder.decode(-966264562382901L);
                     Logger2.logWarn(StringDecoder.decode(-966311807023157L) + text);
                     interval = -1;
                  }
               } catch (NumberFormatException e) {
                  StringDecoder.decode(-966161483167797L);
                  Logger2.logWarn(StringDecoder.decode(-964559460366389L).concat(String.valueOf(text)));
               }
            }

            // With no usable header, streamHeaders is reset to null, so values from an earlier
            // pass are not kept.
            period.streamHeaders = present ? new StreamHeaders(kiloValue, interval, firstText, secondText, thirdText, matches) : null;
            StatsDataSource counting = this.dataSource;
            StreamHeaders streamHeaders = this.period.streamHeaders;
            DataSource source;
            int headerInterval;
            // With an interval, reads go through a PrefixedDataSource that is given this loader. A
            // header track is prepared and given HEADER_FORMAT before extraction starts.
            if(streamHeaders != null && (headerInterval = streamHeaders.interval) != -1) {
               source = new PrefixedDataSource(counting, headerInterval, this);
               (this.headerTrack = this.period.prepareTrack(new SlotFlagKey(0, true))).format(TrackOutput.HEADER_FORMAT);
            } else {
               source = counting;
            }

            // The extractor is reopened on every pass with the current position and end offset, so
            // it continues where the last pass stopped.
            this.extractorWrapper.open(source, this.uri, this.dataSource.upstream.getResponseHeaders(), position, length, this.output);
            if(this.period.streamHeaders != null) {
               Extractor extractor = (Extractor)this.extractorWrapper.items;
               if(extractor instanceof HeaderExtractor) {
                  ((HeaderExtractor)extractor).headersPresent = true;
               }
            }

            if(this.pendingSeek) {
               Extractor extractor = (Extractor)this.extractorWrapper.items;
               extractor.seek(position, this.seekPosition);
               this.pendingSeek = false;
            }

            // Each read returning 0 continues; any other result, or a cancel, ends this loop.
            while(result == 0 && !this.loadCanceled) {
               try {
                  Mode2 condition = this.loadCondition;
                  synchronized(condition) {
                     // Blocks while the gate is closed; an interrupt becomes
                     // InterruptedIOException, so load fails like any other I/O error.
                     while(!condition.isOpen) {
                        condition.wait();
                     }
                  }
               } catch (InterruptedException e) {
                  throw new InterruptedIOException();
               }

               Extractor extractor = (Extractor)this.extractorWrapper.items;
               BufferedExtractorInput input = (BufferedExtractorInput)this.extractorWrapper.extra;
               result = extractor.read(input, this.positionHolder);
               long current = this.extractorWrapper.getPosition();
               // Example: with position 0 and checkInterval 1048576, once the input passes byte
               // 1048576 the gate closes and continueLoadingTask is posted. position then moves
               // up, so the next pause comes an interval later.
               if(current > this.period.checkInterval + position) {
                  Mode2 condition = this.loadCondition;
                  synchronized(condition) {
                     condition.isOpen = false;
                  }

                  TrackOutput loadingPeriod = this.period;
                  loadingPeriod.handler.post(loadingPeriod.continueLoadingTask);
                  position = current;
               }
            }
         } finally {
            // A seek result keeps the position that the extractor asked for.
            if(result != 1) {
               // -1 means the position is unknown, so the previously saved value is kept.
               if(this.extractorWrapper.getPosition() != -1L) {
                  this.positionHolder.cachedDuration = this.extractorWrapper.getPosition();
               }
            }

            try {
               // Close failures are ignored so they cannot replace the result or an exception
               // already propagating.
               this.dataSource.close();
            } catch (IOException e) {
            }
         }

         // 0 here means a cancel stopped the reads, so the outer while ends; 1 reopens at the
         // saved position. Any other result ends the load.
         if(result != 0 && result != 1) {
            return;
         }
      }
   }

   /**
    * Builds a DataSpec for uri starting at position, with length -1, DEFAULT_HEADERS and flag
    * value 6; a null uri throws IllegalStateException.
    */
   public final DataSpec buildDataSpec(long position) {
      Collections.emptyMap();
      Map headers = TrackOutput.DEFAULT_HEADERS;
      Uri uri = this.uri;
      if(uri == null) {
         throw new IllegalStateException(StringDecoder.decode(-1120956399482933L));
      }
      return new DataSpec(uri, headers, position, -1L, 6);
   }
}
