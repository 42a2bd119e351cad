// Stand-in for the runtime library's org.colos.ejs.library.utils.VideoUtil: the simulation only
// creates one; this stand-in records no video.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
