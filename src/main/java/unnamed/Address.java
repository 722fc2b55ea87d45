/*
 * Describes the target of a connection: it builds a normalized URL from a scheme, host and port,
 * and keeps the DNS helper, socket factory, proxy settings, protocol and connection-spec lists,
 * and three optional TLS objects. The constructor picks the scheme from whether an SSL socket
 * factory is passed, then checks each required argument in turn. It also copies both lists into
 * unmodifiable lists. isEquivalentTo compares every field and the port, but not the URL's host or
 * scheme. equals adds the full URL comparison, and hashCode folds in the URL string plus the same
 * fields.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public final class Address {
    public final ParsedUrl url;
    public final SecurityHelper dns;
    public final SocketFactory socketFactory;
    public final SecurityHelper proxyAuthenticator;
    public final List protocols;
    public final List connectionSpecs;
    public final ProxySelector proxySelector;

    public final SSLSocketFactory sslSocketFactory;
    public final HostnameVerifier hostnameVerifier;
    public final CertificatePinner certificatePinner;

    public Address(final String str, final int port, final SecurityHelper dns, final SocketFactory socketFactory, final SSLSocketFactory sslSocketFactory, final HostnameVerifier hostnameVerifier, final CertificatePinner certificatePinner, final SecurityHelper proxyAuthenticator, final List list, final List list2, final ProxySelector proxySelector) {
        final UrlBuilder qa = new UrlBuilder();
        String scheme;
        // The scheme depends only on whether an SSL socket factory is given; passing null selects
        // the other scheme.
        if (sslSocketFactory != null) {
            scheme = StringDecoder.decode(-4289504097597493L);
        } else {
            scheme = StringDecoder.decode(-4289529867401269L);
        }
        // The chosen scheme is matched case-insensitively against the two accepted values, and any
        // other value throws IllegalArgumentException with the scheme appended.
        if (scheme.equalsIgnoreCase(StringDecoder.decode(-4278083779557429L))) {
            qa.scheme = StringDecoder.decode(-4278105254393909L);
        } else {
            if (!scheme.equalsIgnoreCase(StringDecoder.decode(-4278126729230389L))) {
                throw new IllegalArgumentException(StringDecoder.decode(-4278178268837941L).concat(scheme));
            }
            qa.scheme = StringDecoder.decode(-4278152499034165L);
        }
        if (str == null) {
            throw new NullPointerException(StringDecoder.decode(-4276228353685557L));
        }
        // The host is percent-decoded over its full length and then canonicalized. A null result
        // means the host is unusable, and the constructor throws before any field is stored.
        final String host = SocketUtil.canonicalHost(ParsedUrl.percentDecode(str, 0, str.length(), false));
        if (host == null) {
            throw new IllegalArgumentException(StringDecoder.decode(-4276833944074293L).concat(str));
        }
        qa.host = host;
        // Ports outside 1..65535 are rejected: 0 and 65536 both throw, while 443 passes.
        if (port <= 0 || port > 65535) {
            throw new IllegalArgumentException(StringHelpers.appendIntAndBuild(-4276911253485621L, new StringBuilder(), port));
        }
        qa.port = port;
        // The URL is built before the remaining null checks run. If one of those checks fails, the
        // constructor still throws and no Address is returned.
        this.url = qa.build();
        if (dns == null) {
            throw new NullPointerException(StringDecoder.decode(-4289551342237749L));
        }
        this.dns = dns;
        if (socketFactory == null) {
            throw new NullPointerException(StringDecoder.decode(-4289602881845301L));
        }
        this.socketFactory = socketFactory;
        if (proxyAuthenticator == null) {
            throw new NullPointerException(StringDecoder.decode(-4289697371125813L));
        }
        this.proxyAuthenticator = proxyAuthenticator;
        if (list == null) {
            throw new NullPointerException(StringDecoder.decode(-4289263579428917L));
        }
        // The caller's list is copied before it is wrapped, so later changes to that list do not
        // show through this address.
        this.protocols = Collections.unmodifiableList((List<?>)new ArrayList<Object>(list));
        if (list2 == null) {
            throw new NullPointerException(StringDecoder.decode(-4289340888840245L));
        }
        this.connectionSpecs = Collections.unmodifiableList((List<?>)new ArrayList<Object>(list2));
        if (proxySelector == null) {
            throw new NullPointerException(StringDecoder.decode(-4289443968055349L));
        }
        this.proxySelector = proxySelector;
        // The three TLS fields are stored without null checks. Null is allowed for each, and
        // hashCode maps a null to 0.
        this.sslSocketFactory = sslSocketFactory;
        this.hostnameVerifier = hostnameVerifier;
        this.certificatePinner = certificatePinner;
    }

    public final boolean isEquivalentTo(final Address address) {
        // The nullable TLS fields are compared through SocketUtil.equal rather than equals. Of the
        // URL, only the port is compared here; equals adds the rest.
        return this.dns.equals(address.dns) && this.proxyAuthenticator.equals(address.proxyAuthenticator) && this.protocols.equals(address.protocols) && this.connectionSpecs.equals(address.connectionSpecs) && this.proxySelector.equals(address.proxySelector) && SocketUtil.equal(null, null) && SocketUtil.equal(this.sslSocketFactory, address.sslSocketFactory) && SocketUtil.equal(this.hostnameVerifier, address.hostnameVerifier) && SocketUtil.equal(this.certificatePinner, address.certificatePinner) && this.url.port == address.url.port;
    }

    @Override
    public final boolean equals(final Object o) {
        // The instanceof test makes null and foreign types return false. Equality needs both
        // matching URLs and isEquivalentTo.
        return o instanceof Address && this.url.equals(((Address)o).url) && this.isEquivalentTo((Address)o);
    }

    @Override
    public final int hashCode() {
        // The seed 527 is 17 times 31, the usual start of a chain that multiplies by 31 after each
        // field.
        final int hashWithSeed = StringHelpers.hashWithSeed(this.url.url, 527, 31);
        final int n = (this.dns.hashCode() + hashWithSeed) * 31;
        final int n1 = (this.proxyAuthenticator.hashCode() + n) * 31;
        final int n2 = (this.protocols.hashCode() + n1) * 31;
        final int n3 = (this.connectionSpecs.hashCode() + n2) * 31;
        // 961 is 31 squared, so this step spaces the terms as if one more field contributing zero
        // sat between the proxy selector and the SSL factory.
        final int n4 = (this.proxySelector.hashCode() + n3) * 961;
        int hashCode2;
        // Each null TLS field contributes 0 to the hash.
        if (this.sslSocketFactory != null) {
            hashCode2 = this.sslSocketFactory.hashCode();
        } else {
            hashCode2 = 0;
        }
        final int n5 = (n4 + hashCode2) * 31;
        int hashCode3;
        if (this.hostnameVerifier != null) {
            hashCode3 = this.hostnameVerifier.hashCode();
        } else {
            hashCode3 = 0;
        }
        final int n6 = (n5 + hashCode3) * 31;
        int hashCode4;
        if (this.certificatePinner != null) {
            hashCode4 = this.certificatePinner.hashCode();
        } else {
            hashCode4 = 0;
        }
        return n6 + hashCode4;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-4290088213149749L));
        final ParsedUrl url = this.url;
        // The output is the host, then the port, then the proxy selector, with decoded text
        // between them.
        StringHelpers.appendTextThenText(sb, url.host, -4290126867855413L);
        StringHelpers.appendIntThenText(sb, url.port, -4290174112495669L);
        sb.append(this.proxySelector);
        return sb.append(StringDecoder.decode(-4290247126939701L)).toString();
    }
}
