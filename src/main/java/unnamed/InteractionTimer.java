package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.view.View;

/**
 * Times the user's interactions (the last two of each of two kinds, in uptime millis) and, when a
 * view is tracked, records the serving cell. Cell fields stay null when the cell is unknown or may
 * not be read.
 */
public final class InteractionTimer {
    public long previousTime;
    public long lastTime;
    public long previousTimeB;
    public long lastTimeB;

    public Long psc;
    public Long cid;
    public Long lac;
    public Long basestationSystemId;
    public Long gprsOnline;
    public Long newtworkId;
    public Long systemId;
    public Long latitude;

    public void trackView(Context context, View view) {
        previousTime = lastTime;
        lastTime = SystemClock.uptimeMillis();
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony == null) {
                return;
            }
            gprsOnline = (long) telephony.getDataState();
            CellLocation location = telephony.getCellLocation();
            if (location instanceof GsmCellLocation) {
                GsmCellLocation gsm = (GsmCellLocation) location;
                psc = (long) gsm.getPsc();
                cid = (long) gsm.getCid();
                lac = (long) gsm.getLac();
            } else if (location instanceof CdmaCellLocation) {
                CdmaCellLocation cdma = (CdmaCellLocation) location;
                basestationSystemId = (long) cdma.getBaseStationId();
                newtworkId = (long) cdma.getNetworkId();
                systemId = (long) cdma.getSystemId();
                latitude = (long) cdma.getBaseStationLatitude();
            }
        } catch (SecurityException e) {
            // Reading the cell needs a location permission the app may not hold.
        }
    }
}
