/*
 * Immutable pair of a ByteArrayWrapper (first) and a Payload (second); the constructor takes them
 * in that order.
 */
package unnamed;

public final class ResultPair2{
   public final Payload second;
   public final ByteArrayWrapper first;

   public ResultPair2(ByteArrayWrapper first,Payload second){
      this.second=second;
      this.first=first;
   }
}
