package app.data.model;

public class FileInfo {
   public String fileName;

   /**
    * aTitle is accepted but never stored; only aPath is kept, as the file name.
    */
   public FileInfo(String aTitle, String aPath)
   {
       fileName=aPath;

   }
}
