/*
 * Value record for one process: its name, pid, importance and whether it is the default process,
 * compared field by field.
 */
package unnamed;

public final class ProcessDetails {
   public final String processName;
   public final int pid;
   public final int importance;
   public final boolean isDefaultProcess;

   public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
      this.processName = processName;
      this.pid = pid;
      this.importance = importance;
      this.isDefaultProcess = isDefaultProcess;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ProcessDetails)) {
            return false;
         } else {
            ProcessDetails that = (ProcessDetails)other;
            // processName is dereferenced here and in hashCode, so a null name throws
            // NullPointerException in either method.
            if (!this.processName.equals(that.processName)) {
               return false;
            } else if (this.pid != that.pid) {
               return false;
            } else if (this.importance != that.importance) {
               return false;
            } else {
               return this.isDefaultProcess == that.isDefaultProcess;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The name's hash times 31 is folded with pid and then importance through
      // HashHelper.combine, and the boolean's hash is added last; all four fields that equals
      // compares feed the hash.
      return Boolean.hashCode(this.isDefaultProcess)
         + HashHelper.combine(this.importance, HashHelper.combine(this.pid, this.processName.hashCode() * 31, 31), 31);
   }

   @Override
   public final String toString() {
      return "ProcessDetails(processName="
         + this.processName
         + ", pid="
         + this.pid
         + ", importance="
         + this.importance
         + ", isDefaultProcess="
         + this.isDefaultProcess
         + ")";
   }
}
