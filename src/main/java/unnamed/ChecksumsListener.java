package unnamed;

import android.content.pm.PackageManager;

/** Receives the checksums PackageManager.requestChecksums computes. */
public interface ChecksumsListener extends PackageManager.OnChecksumsReadyListener {
}
