// Stand-in for the ads SDK's own network adapter, which no reachable registry serves. It answers
// as its base class does: no ad server is reachable.
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public class AdMobAdapter extends AbstractAdViewAdapter {
}
