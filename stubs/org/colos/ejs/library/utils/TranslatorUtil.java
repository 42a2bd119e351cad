// Stand-in for the runtime library's org.colos.ejs.library.utils.TranslatorUtil: the model only
// creates one; this stand-in translates nothing.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
