package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

/** One way to reach an address: through a proxy (or none) to one socket address. */
public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        if (address == null || proxy == null || socketAddress == null) {
            throw new NullPointerException("address, proxy and socketAddress must be given");
        }
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Route)) {
            return false;
        }
        Route route = (Route) other;
        return route.address.equals(this.address) && route.proxy.equals(this.proxy)
                && route.socketAddress.equals(this.socketAddress);
    }

    @Override
    public int hashCode() {
        return ((527 + this.address.hashCode()) * 31 + this.proxy.hashCode()) * 31 + this.socketAddress.hashCode();
    }

    @Override
    public String toString() {
        return "Route{" + this.socketAddress + "}";
    }
}
