package unnamed;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLSocket;

/**
 * Walks an ordered list of connection specs, applies the first one the socket can use, and
 * remembers where to resume on the next fallback attempt.
 */
public final class FallbackSpecSelector implements FeatureSet {
    public final Collection specs;
    public boolean fallbackNeeded;
    public int nextIndex;
    public boolean fallbackScsv;

    /**
     * This constructor stores a HashSet in specs. getNames casts specs to HashSet and
     * selectAndApply casts it to List, so each instance works with only one of the two.
     */
    public FallbackSpecSelector(HashSet hashSet, boolean z, int i, boolean z2) {
        this.specs = hashSet;
        this.fallbackNeeded = z;
        this.nextIndex = i;
        this.fallbackScsv = z2;
    }

    public FallbackSpecSelector(List<ConnectionSpec> list) {
        this.nextIndex = 0;
        this.specs = list;
    }

    @Override // unnamed.FeatureSet
    public final boolean isEnabled() {
        return this.fallbackScsv;
    }

    @Override // unnamed.FeatureSet
    public final boolean isActive() {
        return this.fallbackNeeded;
    }

    @Override // unnamed.FeatureSet
    public final Set getNames() {
        return (HashSet) this.specs;
    }

    @Override // unnamed.FeatureSet
    public final int getCount() {
        return this.nextIndex;
    }

    public final ConnectionSpec selectAndApply(SSLSocket sSLSocket) throws UnknownServiceException {
        String[] strArr;
        // The search starts at nextIndex, so specs already tried are skipped. nextIndex moves one
        // past the spec that is chosen.
        int i = this.nextIndex;
        List list = (List) this.specs;
        int size = list.size();
        ConnectionSpec connectionSpec = null;
        int i2 = i;
        while (true) {
            if (i2 >= size) {
                break;
            }
            ConnectionSpec connectionSpec2 = (ConnectionSpec) list.get(i2);
            if (connectionSpec2.isCompatible(sSLSocket)) {
                this.nextIndex = i2 + 1;
                connectionSpec = connectionSpec2;
                break;
            }
            i2++;
        }
        // No compatible spec remains from nextIndex onward. The message lists fallbackScsv, the
        // specs and the socket's enabled protocols.
        if (connectionSpec == null) {
            throw new UnknownServiceException(StringDecoder.decode(-4279178996217909L) + this.fallbackScsv + StringDecoder.decode(-4278839693801525L) + list + StringDecoder.decode(-4278878348507189L) + Arrays.toString(sSLSocket.getEnabledProtocols()));
        }
        // a later spec that also fits means another fallback attempt is possible
        int i3 = this.nextIndex;
        boolean hasFallback;
        while (true) {
            if (i3 >= list.size()) {
                hasFallback = false;
                break;
            }
            if (((ConnectionSpec) list.get(i3)).isCompatible(sSLSocket)) {
                hasFallback = true;
                break;
            }
            i3++;
        }
        this.fallbackNeeded = hasFallback;
        boolean z = this.fallbackScsv;
        String[] strArr2 = connectionSpec.cipherSuites;
        // A null suite list in the spec keeps the socket's enabled suites. Otherwise only suites
        // that are both enabled and listed in the spec are kept.
        if (strArr2 != null) {
            String[] enabledCipherSuites = sSLSocket.getEnabledCipherSuites();
            String[] strArr3 = connectionSpec.cipherSuites;
            LengthComparator lengthComparator = CipherSuites.ORDER;
            strArr = SocketUtil.intersect(lengthComparator, enabledCipherSuites, strArr3);
        } else {
            strArr = sSLSocket.getEnabledCipherSuites();
        }
        String[] strArr4 = connectionSpec.tlsVersions;
        String[] intersect = strArr4 != null ? SocketUtil.intersect(SocketUtil.TLS_VERSION_ORDER, sSLSocket.getEnabledProtocols(), strArr4) : sSLSocket.getEnabledProtocols();
        String[] supportedCipherSuites = sSLSocket.getSupportedCipherSuites();
        LengthComparator lengthComparator2 = CipherSuites.ORDER;
        // Finds one fixed suite name among the supported suites, using CipherSuites.ORDER for
        // equality. The index is -1 when it is absent.
        String d = StringDecoder.decode(-4489516429604917L);
        byte[] bArr = SocketUtil.EMPTY_BYTES;
        int i6 = 0;
        while (true) {
            if (i6 >= supportedCipherSuites.length) {
                i6 = -1;
                break;
            } else if (lengthComparator2.compare(supportedCipherSuites[i6], d) == 0) {
                break;
            } else {
                i6++;
            }
        }
        // The suite is appended last, and only when fallbackScsv is set and the socket supports
        // it.
        if (z && i6 != -1) {
            String str = supportedCipherSuites[i6];
            String[] strArr5 = new String[strArr.length + 1];
            System.arraycopy(strArr, 0, strArr5, 0, strArr.length);
            strArr5[strArr5.length - 1] = str;
            strArr = strArr5;
        }
        // The builder starts from the chosen spec's lists. The two setter calls then replace them
        // with the narrowed arrays.
        ConnectionSpecBuilder connectionSpecBuilder = new ConnectionSpecBuilder();
        connectionSpecBuilder.tls = connectionSpec.tls;
        connectionSpecBuilder.cipherSuites = strArr2;
        connectionSpecBuilder.tlsVersions = strArr4;
        connectionSpecBuilder.supportsExtensions = connectionSpec.supportsExtensions;
        connectionSpecBuilder.cipherSuites(strArr);
        connectionSpecBuilder.tlsVersions(intersect);
        ConnectionSpec connectionSpec3 = new ConnectionSpec(connectionSpecBuilder);
        // A null array leaves the socket's current setting untouched.
        String[] strArr7 = connectionSpec3.tlsVersions;
        if (strArr7 != null) {
            sSLSocket.setEnabledProtocols(strArr7);
        }
        String[] strArr8 = connectionSpec3.cipherSuites;
        if (strArr8 != null) {
            sSLSocket.setEnabledCipherSuites(strArr8);
        }
        // Returns the chosen spec itself, not the narrowed copy that was applied to the socket.
        return connectionSpec;
    }
}
