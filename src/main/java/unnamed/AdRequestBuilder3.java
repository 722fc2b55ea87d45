package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class AdRequestBuilder3 {
  public boolean flagP;
  public boolean flagQ;
  public boolean flagS;
  public AdRequestParcel request;
  public ContentInfo contentInfo;
  public String requestId;
  public ArrayList extras;
  public int version = 1;
  public AdConfigParcel adSize;
  public ConfigParcel listener;
  public AdEventDispatcher location;
  public StringCallback options;
  public SignalsConfig signals;
  public AppEventInfo appEvent;
  public DataAccessor accessor;
  public Bundle customTargeting;
  public ArrayList placements;
  public MediationConfig mediation;
  public StateParcel config;
  public boolean testMode;
  /** Set while the slot's refresh reloads it; a load asked for meanwhile then needs no retry. */
  public boolean refreshing;
  public IntParcelable2 callback;
  public final VersionQuery versionQuery;
  /**
   * versionQuery is fixed to type 2 here and never replaced, and version defaults to 1.
   */
  public AdRequestBuilder3() {
    VersionQuery adp = new VersionQuery();
    adp.type = 2;
    this.versionQuery = adp;
    this.flagP = false;
    this.flagQ = false;
    this.flagS = false;
  }

  /**
   * requestId, adSize and request must be set before build; every other field may stay null.
   */
  public final RequestConfig3 build() {
    Requirements.checkNotNullWithMessage(this.requestId, StringDecoder.decode(-996307858618421L));
    Requirements.checkNotNullWithMessage(this.adSize, StringDecoder.decode(-996415232800821L));
    Requirements.checkNotNullWithMessage(this.request, StringDecoder.decode(-997072362797109L));
    return new RequestConfig3(this);
  }
}
