package app.data.model;

public class FileInfo {
   public String path;

   /**
    * aTitle is accepted but never stored; only the path is kept.
    */
   public FileInfo(String aTitle, String aPath)
   {
       path=aPath;

   }
}
