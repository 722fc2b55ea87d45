/*
 * Orders the certificate list a server sent into a chain that ends at a root taken from
 * trustRootIndex. The first certificate starts the chain. Each step then either finds a trust root
 * that issued the newest certificate, or looks among the remaining certificates for one whose
 * subject matches its issuer and whose key verifies its signature. A self-signed trust root that
 * verifies against its own key ends the search and returns the chain.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificatePathBuilder extends SharedHelpers {
    public final TrustRootIndex trustRootIndex;

    public CertificatePathBuilder(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof CertificatePathBuilder) && ((CertificatePathBuilder) obj).trustRootIndex.equals(this.trustRootIndex));
    }

    @Override
    public final int hashCode() {
        return this.trustRootIndex.hashCode();
    }

    @Override
    public final List checkServerTrusted(String hostname, List list) throws SSLPeerUnverifiedException {
        // The deque holds the certificates not yet placed in the chain. The first one, the leaf,
        // starts the chain right away.
        ArrayDeque arrayDeque = new ArrayDeque(list);
        ArrayList arrayList = new ArrayList();
        arrayList.add(arrayDeque.removeFirst());
        boolean foundTrusted = false;
        outer:
        for (int i = 0; i < 9; i++) {
            X509Certificate x509Certificate = (X509Certificate) arrayList.get(arrayList.size() - 1);
            X509Certificate trustRoot = this.trustRootIndex.findTrustRoot(x509Certificate);
            if (trustRoot != null) {
                // The root is added unless the chain holds only the leaf and the leaf is itself
                // the root, which keeps it from being listed twice.
                if (arrayList.size() > 1 || !x509Certificate.equals(trustRoot)) {
                    arrayList.add(trustRoot);
                }
                if (trustRoot.getIssuerDN().equals(trustRoot.getSubjectDN())) {
                    try {
                        trustRoot.verify(trustRoot.getPublicKey());
                        return arrayList;
                    } catch (GeneralSecurityException e) {
                    }
                }
                // A root that is not self-signed, or whose signature check failed, stays in the
                // chain and the loop continues from it. The flag lets a later dead end return the
                // chain instead of throwing.
                foundTrusted = true;
            } else {
                Iterator it = arrayDeque.iterator();
                while (it.hasNext()) {
                    X509Certificate signer = (X509Certificate) it.next();
                    // A candidate whose subject matches but whose key does not verify the
                    // signature is skipped, and the search goes on.
                    if (x509Certificate.getIssuerDN().equals(signer.getSubjectDN())) {
                        try {
                            x509Certificate.verify(signer.getPublicKey());
                        } catch (GeneralSecurityException e) {
                            continue;
                        }
                        // The signer is removed from the deque so it cannot be picked again, and
                        // the outer loop restarts from it.
                        it.remove();
                        arrayList.add(signer);
                        continue outer;
                    }
                }
                if (foundTrusted) {
                    return arrayList;
                }
                throw new SSLPeerUnverifiedException(StringDecoder.decode(-4281373724506165L) + x509Certificate);
            }
        }
        throw new SSLPeerUnverifiedException(StringDecoder.decode(-4281008652286005L) + arrayList);
    }
}
