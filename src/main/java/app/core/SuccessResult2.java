/*
 * Success result carrying output data. Two results are equal only when they have the exact same
 * class and their data is equal by the data's own equals.
 */
package app.core;

public final class SuccessResult2 extends TransportFactory {
   public final Data outputData;

   public SuccessResult2(Data outputData) {
      this.outputData = outputData;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(other != null) {
         Class otherClass = other.getClass();
         if(SuccessResult2.class == otherClass) {
            return this.outputData.equals(((SuccessResult2)other).outputData);
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Combines the class name's hash with the data's hash, which keeps it consistent with
      // equals.
      return SuccessResult2.class.getName().hashCode() * 31 + this.outputData.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Success {mOutputData=");
      builder.append(this.outputData);
      builder.append('}');
      return builder.toString();
   }
}
