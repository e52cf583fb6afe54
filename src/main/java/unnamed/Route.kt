/*
 * A value type for a connection target, made of address, proxy and resolved socket address.
 */
package unnamed

import okhttp3.Address
import java.net.InetSocketAddress
import java.net.Proxy

class Route internal constructor(
  val address: Address,
  val proxy: Proxy,
  val socketAddress: InetSocketAddress
) {

  override fun equals(other: Any?): Boolean {
    return (other is Route
      && other.address == address
      && other.proxy == proxy
      && other.socketAddress == socketAddress)
  }

  /**
   * Combines the same three fields as equals, so equal routes get equal hashes.
   */
  override fun hashCode(): Int {
    var result = 17
    result = 31 * result + address.hashCode()
    result = 31 * result + proxy.hashCode()
    result = 31 * result + socketAddress.hashCode()
    return result
  }

  /**
   * Only the socket address is printed.
   */
  override fun toString(): String = "Route{$socketAddress}"
}
