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
    public FallbackSpecSelector(HashSet hashSet, boolean needsFallback, int startIndex, boolean useFallbackScsv) {
        this.specs = hashSet;
        this.fallbackNeeded = needsFallback;
        this.nextIndex = startIndex;
        this.fallbackScsv = useFallbackScsv;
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

    public final ConnectionSpec selectAndApply(SSLSocket socket) throws UnknownServiceException {
        String[] cipherSuites;
        // The search starts at nextIndex, so specs already tried are skipped. nextIndex moves one
        // past the spec that is chosen.
        int start = this.nextIndex;
        List list = (List) this.specs;
        int size = list.size();
        ConnectionSpec connectionSpec = null;
        int index = start;
        while (true) {
            if (index >= size) {
                break;
            }
            ConnectionSpec candidate = (ConnectionSpec) list.get(index);
            if (candidate.isCompatible(socket)) {
                this.nextIndex = index + 1;
                connectionSpec = candidate;
                break;
            }
            index++;
        }
        // No compatible spec remains from nextIndex onward. The message lists fallbackScsv, the
        // specs and the socket's enabled protocols.
        if (connectionSpec == null) {
            throw new UnknownServiceException(StringDecoder.decode(-4279178996217909L) + this.fallbackScsv + StringDecoder.decode(-4278839693801525L) + list + StringDecoder.decode(-4278878348507189L) + Arrays.toString(socket.getEnabledProtocols()));
        }
        // a later spec that also fits means another fallback attempt is possible
        int laterIndex = this.nextIndex;
        boolean hasFallback;
        while (true) {
            if (laterIndex >= list.size()) {
                hasFallback = false;
                break;
            }
            if (((ConnectionSpec) list.get(laterIndex)).isCompatible(socket)) {
                hasFallback = true;
                break;
            }
            laterIndex++;
        }
        this.fallbackNeeded = hasFallback;
        boolean useScsv = this.fallbackScsv;
        String[] specCipherSuites = connectionSpec.cipherSuites;
        // A null suite list in the spec keeps the socket's enabled suites. Otherwise only suites
        // that are both enabled and listed in the spec are kept.
        if (specCipherSuites != null) {
            String[] enabledCipherSuites = socket.getEnabledCipherSuites();
            String[] listedCipherSuites = connectionSpec.cipherSuites;
            LengthComparator lengthComparator = CipherSuites.ORDER;
            cipherSuites = SocketUtil.intersect(lengthComparator, enabledCipherSuites, listedCipherSuites);
        } else {
            cipherSuites = socket.getEnabledCipherSuites();
        }
        String[] specTlsVersions = connectionSpec.tlsVersions;
        String[] tlsVersions = specTlsVersions != null ? SocketUtil.intersect(SocketUtil.TLS_VERSION_ORDER, socket.getEnabledProtocols(), specTlsVersions) : socket.getEnabledProtocols();
        String[] supportedCipherSuites = socket.getSupportedCipherSuites();
        LengthComparator suiteOrder = CipherSuites.ORDER;
        // Finds one fixed suite name among the supported suites, using CipherSuites.ORDER for
        // equality. The index is -1 when it is absent.
        String fallbackSuite = StringDecoder.decode(-4489516429604917L);
        byte[] bArr = SocketUtil.EMPTY_BYTES;
        int fallbackSuiteIndex = 0;
        while (true) {
            if (fallbackSuiteIndex >= supportedCipherSuites.length) {
                fallbackSuiteIndex = -1;
                break;
            } else if (suiteOrder.compare(supportedCipherSuites[fallbackSuiteIndex], fallbackSuite) == 0) {
                break;
            } else {
                fallbackSuiteIndex++;
            }
        }
        // The suite is appended last, and only when fallbackScsv is set and the socket supports
        // it.
        if (useScsv && fallbackSuiteIndex != -1) {
            String suite = supportedCipherSuites[fallbackSuiteIndex];
            String[] extended = new String[cipherSuites.length + 1];
            System.arraycopy(cipherSuites, 0, extended, 0, cipherSuites.length);
            extended[extended.length - 1] = suite;
            cipherSuites = extended;
        }
        // The builder starts from the chosen spec's lists. The two setter calls then replace them
        // with the narrowed arrays.
        ConnectionSpecBuilder connectionSpecBuilder = new ConnectionSpecBuilder();
        connectionSpecBuilder.tls = connectionSpec.tls;
        connectionSpecBuilder.cipherSuites = specCipherSuites;
        connectionSpecBuilder.tlsVersions = specTlsVersions;
        connectionSpecBuilder.supportsExtensions = connectionSpec.supportsExtensions;
        connectionSpecBuilder.cipherSuites(cipherSuites);
        connectionSpecBuilder.tlsVersions(tlsVersions);
        ConnectionSpec narrowed = new ConnectionSpec(connectionSpecBuilder);
        // A null array leaves the socket's current setting untouched.
        String[] narrowedTlsVersions = narrowed.tlsVersions;
        if (narrowedTlsVersions != null) {
            socket.setEnabledProtocols(narrowedTlsVersions);
        }
        String[] narrowedCipherSuites = narrowed.cipherSuites;
        if (narrowedCipherSuites != null) {
            socket.setEnabledCipherSuites(narrowedCipherSuites);
        }
        // Returns the chosen spec itself, not the narrowed copy that was applied to the socket.
        return connectionSpec;
    }
}
