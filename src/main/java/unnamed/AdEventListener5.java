/*
 * Turns ad lifecycle callbacks into numeric event codes written to one shared FileLogger. Record
 * add, remove and update callbacks first append the record to the logger's builder, but only while
 * the logger is enabled. This happens under the logger's monitor, and a NullPointerException there
 * goes to the global error reporter instead of propagating. Clicks are split into a first click
 * and later clicks through the clicked flag.
 */
package unnamed;

public final class AdEventListener5 implements AdEventListener3, ImpressionListener, StopListener, ResultCallback7, AdClickHost, ControlListener {
    public final FileLogger cache;
    public boolean clicked = false;

    public AdEventListener5(FileLogger fileLogger, AdOptions options) {
        this.cache = fileLogger;
        // Logs 2 on every construction, and 1101 only when options were supplied.
        fileLogger.log(2);
        if (options != null) {
            fileLogger.log(1101);
        }
    }

    @Override
    public final void onAdded(RecordList record) {
        FileLogger fileLogger = this.cache;
        // Holding the logger's monitor keeps the enabled check and addItem together with respect
        // to other code that locks the same logger. The 1104 code is logged after the lock is
        // released, whether or not the logger is enabled.
        synchronized (fileLogger) {
            if (fileLogger.enabled) {
                try {
                    fileLogger.logBuilder.addItem(record);
                } catch (NullPointerException e) {
                    String message = StringDecoder.decode(-284953900218421L);
                    AppGlobals.INSTANCE.errorReporter.report(message, e);
                }
            }
        }
        this.cache.log(1104);
    }

    @Override
    public final void onResult2(ChainedErrorParcel info) {
        // Maps codes 1, 2 and 4–7 to 101–106 in order, code 3 to 5, and any other code to 4. For
        // example, code 4 logs 103.
        switch (info.code) {
            case 1:
                this.cache.log(101);
                return;
            case 2:
                this.cache.log(102);
                return;
            case 3:
                this.cache.log(5);
                return;
            case 4:
                this.cache.log(103);
                return;
            case 5:
                this.cache.log(104);
                return;
            case 6:
                this.cache.log(105);
                return;
            case 7:
                this.cache.log(106);
                return;
            default:
                this.cache.log(4);
                return;
        }
    }

    @Override
    public final void onAdLoaded(AdRequest request) {
        // Defers to the logger's runIfEnabled with a ValueHolder3 tagged 21 instead of logging a
        // code directly.
        this.cache.runIfEnabled(new ValueHolder3(request, 21));
    }

    @Override
    public final void onAdEvent(AdInfoParcel info) {
    }

    @Override
    public final void onClosed() {
        this.cache.log(1109);
    }

    @Override
    public final void onImpression() {
        this.cache.log(3);
    }

    @Override
    public final void setVisible(boolean visible) {
        // true logs 1107 and false logs 1108.
        this.cache.log(true != visible ? 1108 : 1107);
    }

    @Override
    public final void setMuted(boolean muted) {
        // true logs 1105 and false logs 1106.
        this.cache.log(true != muted ? 1106 : 1105);
    }

    @Override
    public final synchronized void onAdClicked() {
        if (!this.clicked) {
            this.cache.log(7);
            this.clicked = true;
            return;
        }
        this.cache.log(8);
    }

    @Override
    public final synchronized void onAdLeftApplication() {
        this.cache.log(6);
    }

    /**
     * Same record handling as onAdded, but it logs 1102.
     */
    @Override
    public final void onRemoved(RecordList record) {
        FileLogger fileLogger = this.cache;
        synchronized (fileLogger) {
            if (fileLogger.enabled) {
                try {
                    fileLogger.logBuilder.addItem(record);
                } catch (NullPointerException e) {
                    String message = StringDecoder.decode(-284953900218421L);
                    AppGlobals.INSTANCE.errorReporter.report(message, e);
                }
            }
        }
        this.cache.log(1102);
    }

    /**
     * Same record handling as onAdded, but it logs 1103.
     */
    @Override
    public final void onUpdated(RecordList record) {
        FileLogger fileLogger = this.cache;
        synchronized (fileLogger) {
            if (fileLogger.enabled) {
                try {
                    fileLogger.logBuilder.addItem(record);
                } catch (NullPointerException e) {
                    String message = StringDecoder.decode(-284953900218421L);
                    AppGlobals.INSTANCE.errorReporter.report(message, e);
                }
            }
        }
        this.cache.log(1103);
    }
}
