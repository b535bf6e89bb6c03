/*
 * Computes the running JVM's major version once, when the class loads, from the java.version
 * system property.
 */
package app.core;

public abstract class JavaVersion {

   /**
    * Holds values such as 8 or 11, and 6 when the property cannot be parsed.
    */
   public static final int JAVA_MAJOR_VERSION;


static {
      JAVA_MAJOR_VERSION = JavaVersion.parseMajorVersion(System.getProperty("java.version"));
   }

   // Reads "1.x" as x; if that fails, uses the leading digits; 6 when nothing can be parsed.
   private static int parseMajorVersion(String version) {
      int major;
      try {
         // Example: "1.8.0_292" splits on dots and underscores into 1, 8, 0 and 292. The leading 1
         // marks the old scheme, so parts[1] gives 8. "11.0.2" gives 11 directly.
         String[] parts = version.split("[._]");
         major = Integer.parseInt(parts[0]);
         if(major == 1) {
            major = parts.length;
            if(1 < major) {
               major = Integer.parseInt(parts[1]);
            }
         }
      } catch (NumberFormatException e) {
         major = -1;
      }

      int result = major;
      if(major == -1) {
         result = -1;

         try {
            StringBuilder digits = new StringBuilder();
            // Fallback for forms like "17-ea": the first part fails to parse, so the leading
            // digits "17" are used. "abc" yields no digits and ends as 6.
            for(int index = 0; index < version.length(); ++index) {
               char current = version.charAt(index);
               if(!Character.isDigit(current)) {
                  break;
               }

               digits.append(current);
            }

            result = Integer.parseInt(digits.toString());
         } catch (NumberFormatException e) {
         }
      }

      if(result == -1) {
         result = 6;
      }

      return result;
   }
}
