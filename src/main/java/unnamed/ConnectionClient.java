/*
 * Connects to an ad signal service over a binder, hands it one request and stores failures in
 * errorBuffer. connect builds the BinderClientBuilder once and asks it to connect, and the builder
 * calls back onConnected, onConnectionSuspended or onConnectionFailed. In onConnected, mode 0
 * sends connectionCallback as a load request and any other mode sends it as a signal request, each
 * with a FileTransferStub bound to this client. context, looper and connectionCallback must be set
 * before connect.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Looper;
import android.os.RemoteException;

import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

public final class ConnectionClient implements ConnectionCallbacks, ConnectionFailedListener {
    public Context context;
    public Looper looper;

    public ScheduledExecutorService executor;
    public BinderClientBuilder connectionManager;
    public AbstractParcelable connectionCallback;
    /**
     * Picks both the log message and the service method; onConnectionSuspended tests for 1 while
     * onConnected tests for 0.
     */
    public final int mode;
    public final PendingResult errorBuffer;
    public boolean connecting;

    public ConnectionClient(int mode) {
        this.mode = mode;
        this.errorBuffer = new PendingResult();
        this.connecting = false;
        this.disconnectRequested = false;
    }

    @Override
    public void onConnectionSuspended(int cause) {
        String message;
        switch (this.mode) {
            default: {
                String pattern = StringDecoder.decode(-611470198962229L);
                Locale locale = Locale.US;
                message = String.format(locale, pattern, Integer.valueOf(cause));
            }
            break;
            case 1: {
                String pattern = StringDecoder.decode(-613244020455477L);
                Locale locale = Locale.US;
                message = String.format(locale, pattern, Integer.valueOf(cause));
            }
            break;
        }
        Logger2.logDebug(message);
        // A suspension is stored as a failure with code 1 and the formatted message.
        ResponseException2 e = new ResponseException2(1, message);
        errorBuffer.setException(e);
    }

    @Override
    public void onConnectionFailed(SourceRef connectionResult) {
        String pattern = StringDecoder.decode(-611813796345909L);
        Locale locale = Locale.US;
        String message =
                String.format(
                        locale,
                        pattern,
                        Integer.valueOf(connectionResult.errorCode));
        Logger2.logDebug(message);
        ResponseException2 e = new ResponseException2(1, message);
        errorBuffer.setException(e);
    }

    public synchronized void connect() {
        if (connectionManager == null) {
            Context ctx = context;
            Looper l = looper;
            // The application context is preferred, and the given context is the fallback when
            // that returns null.
            ctx = ctx.getApplicationContext();
            if (ctx == null) {
                ctx = context;
            }
            // Created on the first call only and reused after that, so later calls just reconnect
            // with the same context and looper.
            connectionManager = new BinderClientBuilder(8, this, this, ctx, l);
        }
        connectionManager.checkAvailabilityAndConnect();
    }

    public boolean disconnectRequested;

    public synchronized void disconnect() {
        // Set before the null check, so a disconnect that comes before any connection still stops
        // a later onConnected from calling the service.
        disconnectRequested = true;
        if (connectionManager == null) {
            return;
        }
        if (connectionManager.isConnected() || connectionManager.isConnecting()) {
            connectionManager.disconnect();
        }
        // Flushes binder commands pending on the calling thread to the kernel driver.
        Binder.flushPendingCommands();
    }

    @Override
    public void onConnected() {
        // Every path of the default branch returns, so it never falls through into case 0.
        switch (this.mode) {
            default: {
                synchronized (this) {
                    // Makes the service call happen at most once: the first onConnected sets the
                    // flag, and any later callback, or one after disconnect, returns here.
                    if (disconnectRequested) return;
                    disconnectRequested = true;
                    try {
                        IAdSignalService service = ((IAdSignalService) connectionManager.getServiceInterface());
                        service.onSignal((PackageSnapshot) connectionCallback, new FileTransferStub(this));
                        return;
                    } catch (RemoteException e) {
                        // A remote failure is stored as code 1 with no message; any other
                        // throwable is reported and then stored unchanged.
                        errorBuffer.setException(new ResponseException2(1));
                        return;
                    } catch (Throwable e) {
                        AppGlobals.instance.errorReporter.report(StringDecoder.decode(-613050746927157L), e);
                        errorBuffer.setException(e);
                        return;
                    }
                }
            }
            case 0: {
                synchronized (this) {
                    if (disconnectRequested) return;
                    disconnectRequested = true;
                    try {
                        IAdSignalService service =
                                ((IAdSignalService) connectionManager.getServiceInterface());
                        service.onLoad(
                                (ParcelableRecord) connectionCallback,
                                new FileTransferStub(this));
                    } catch (final RemoteException e) {
                        errorBuffer.setException(new ResponseException2(1));
                    } catch (Throwable e) {
                        AppGlobals.instance
                                .errorReporter
                                .report(StringDecoder.decode(-613411524180021L), e);
                        errorBuffer.setException(e);
                    }
                }
            }
            break;
        }
    }

}
