package unnamed;

import android.os.IInterface;

/**
 * IInterface adds asBinder to these two methods.
 */
public interface ServiceInterface2 extends IInterface
{
	public void release();


	public void notifyEvent(String message);
	
}
