// Stand-in for the runtime library's org.opensourcephysics.tools.ResourceLoader: finds a resource
// by its name as given, then under each search path: on the class path, as a file or as a URL.
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if(path!=null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /**
   * @return the resource's URL, or null where it is not found
   */
  public static URL getResource(String name) {
    // This stub returns a URL, unlike the library, whose getResource returns a Resource.
    final List<String> candidates = new ArrayList<String>();
    candidates.add(name);
    for(String path : searchPaths) candidates.add(path+name);
    for(String candidate : candidates) {
      URL url = ResourceLoader.class.getResource(candidate.startsWith("/") ? candidate : "/"+candidate);
      try {
        if(url==null && new File(candidate).isFile()) url = new File(candidate).toURI().toURL();
        if(url==null) {
          url = new URL(candidate);
          try(InputStream stream = url.openStream()) { }
        }
        return url;
      }
      catch(IOException exc) { }
    }
    return null;
  }

}
