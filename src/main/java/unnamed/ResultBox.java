package unnamed;

import java.io.Serializable;

/**
 * Wraps either a plain value or a FailureValue. equals and hashCode follow the wrapped value, and
 * null hashes to 0.
 */
public final class ResultBox implements Serializable
{
   public final Object value;

   public ResultBox(Object value)
   {
      this.value = value;
   }

   /**
    * Returns the exception only for a FailureValue. Any other value, null included, gives null.
    */
   public static final Throwable getThrowable(Object result)
   {
      if(result instanceof FailureValue)
      {
         return ((FailureValue) result).exception;
      }

      return null;
   }

   @Override
   public final boolean equals(Object oth)
   {
      return oth instanceof ResultBox && ParcelUtils.equalsNullable(this.value, ((ResultBox)oth).value);
   }

   @Override
   public final int hashCode()
   {
      Object current = this.value;
      int hash;
      if(current == null)
      {
         hash = 0;
      }
      else
      {
         hash = current.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString()
   {
      Object current = this.value;
      String text;
      // A failure prints as its own toString. Anything else is wrapped in a decoded prefix and a
      // closing parenthesis.
      if(current instanceof FailureValue) {
         text = current.toString();
      }
      else
      {
         text = StringDecoder.decode(-4667078967556149L) + current + ')';
      }

      return text;
   }
}
