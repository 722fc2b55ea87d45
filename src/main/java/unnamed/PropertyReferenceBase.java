/*
 * Base class for property references built on a callable reference. The getter and setter methods
 * call through to the reflected accessor but return null. invoke() reads the property through
 * get(), and getDelegate forwards to the reflected accessor. computeReflected touches the
 * reflection factory and returns this object.
 */
package unnamed;

public abstract class PropertyReferenceBase extends CallableReference implements PropertyAccessor {
   public PropertyGetterHandle getGetterSpec() {
      this.getGetter();
      return null;
   }

   public PropertySetterHandle getSetterSpec() {
      this.getSetter();
      return null;
   }

   @Override
   public PropertyGetterHandle getGetter() {
      ((PropertyAccessor) this.getReflected()).getGetter();
      return null;
   }

   @Override
   public PropertySetterHandle getSetter() {
      ((PropertyAccessor) this.getReflected()).getSetter();
      return null;
   }

   @Override
   public ReflectFunction computeReflected() {
      Reflection.factory.getClass();
      return this;
   }

   @Override
   public Object getDelegate() {
      return ((PropertyAccessor) this.getReflected()).getDelegate();
   }

   @Override
   public Object invoke() {
      return this.get();
   }

   public PropertyReferenceBase(Object receiver, Class productClass, String name, String str, int flags) {
      super(receiver, productClass, name, str, flags);
   }
}
