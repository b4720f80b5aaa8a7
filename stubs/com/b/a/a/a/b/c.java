// Stand-in for the shrunk MD5 file name generator: com.nostra13.universalimageloader's own.
package com.b.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c extends Md5FileNameGenerator {
}
