/*
 * Range value with a start, an end and a Tag kind, compared by those three fields.
 */
package unnamed;

import java.util.Objects;

/**
 * isTyped is false only for Tag.LEGACY.
 */
public final class ValueRef extends BaseRange{
   public final int start;
   public final int end;
   public final Tag kind;

   public ValueRef(int start,int end,Tag kind){
      this.start=start;
      this.end=end;
      this.kind=kind;
   }

   @Override
   public boolean isTyped(){
      return kind!=Tag.LEGACY;
   }

   @Override
   public String toString(){
      // The text holds the kind, end, the constant 16 and start, separated by fixed strings.
      String kindName=String.valueOf(this.kind);
      StringBuilder builder=new StringBuilder();
      StringHelpers.appendString(-1106168827082805L,builder,kindName);
   return builder.append(StringDecoder.d(-1106293381134389L)).append(this.end).append(StringDecoder.d(-1106306266036277L)).append(16).append(StringDecoder.d(-1106353510676533L)).append(this.start).append(StringDecoder.d(-1106971985967157L)).toString();
   }

   @Override
   public int hashCode(){
      // The constant 16 adds the same amount to every hash, so equal objects, which match on
      // start, end and kind, still hash alike.
      return Objects.hash(ValueRef.class,this.start,this.end,16,this.kind);
   }

   @Override
   public boolean equals(Object object){
      // instanceof also rejects null.
      if(!(object instanceof ValueRef)){
         return false;
      } else{
         ValueRef other=(ValueRef)object;
         if(other.start==this.start&&other.end==this.end&&other.kind==this.kind){
            return true;
         } else{
            return false;
         }
      }
   }
}
