/*
 * Receives either a QueryInfo result or an error message string.
 */
package unnamed;

import com.google.android.gms.ads.query.QueryInfo;

public abstract class QueryInfoCallback {

	public abstract void onSuccess(QueryInfo queryInfo);

	public abstract void onError(String errorMessage);
}
