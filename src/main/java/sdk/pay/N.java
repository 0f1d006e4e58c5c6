/*
 * Extracts a native library from packaged resources, loads it and exposes its entry points as
 * static native methods. initNative reads s.db and unzips its first entry into a serialized array
 * of library builds. It writes each build to a private file and tries System.load until one
 * succeeds. The loaded flag makes later calls return at once, and appContext, set on the first
 * call, is the assets fallback for readResource.
 */
package sdk.pay;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.zip.ZipInputStream;

public class N {

	private static Context appContext;
	
	/**
	 * Tries a class-loader resource first, then the app's assets, which needs appContext already
	 * set by initNative. Any failure, including a missing file, becomes IllegalArgumentException.
	 */
	private static final byte[] readResource(String path) {
		InputStream is = null;
		ByteArrayOutputStream baos = null;
		try {
			is = N.class.getResourceAsStream(path);
			if (is == null) {
				is = appContext.getAssets().open(path);
			}

			baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[2048];
			int len = 0;
			while ((len = is.read(buffer, 0, buffer.length)) > 0) {
				baos.write(buffer, 0, len);
			}
			return baos.toByteArray();
		} catch (final Throwable e) {
			throw new IllegalArgumentException("混淆规则有误");
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception ex) {
				}
			}
			if (baos != null) {
				try {
					baos.close();
				} catch (Exception ex) {
				}
			}
		}
	}

	private static final Object readJDb() {
		return N.readResource("j.db");
	}

	/**
	 * s.db is a zip whose first entry holds a serialized byte[][] of native library builds.
	 */
	public static final byte[][] readPluginBlobs() {
		InputStream bis = null;
		ZipInputStream zis = null;
		ByteArrayOutputStream baos = null;
		ObjectInputStream ois = null;
		try {
			byte[] buf = new byte[4096];
			bis = new ByteArrayInputStream(N.readResource("s.db"));
			zis = new ZipInputStream(bis);
			
			// Only the first zip entry is read; an archive with no entries falls through to return
			// null.
			if (zis.getNextEntry() != null) {
				baos = new ByteArrayOutputStream();
				int c = 0;
				while ((c = zis.read(buf, 0, buf.length)) > 0) {
					baos.write(buf, 0, c);
				}
				zis.close();
				bis.close();
				// bis is reused for the unzipped bytes, so the finally block closes the object
				// stream's source.
				bis = new ByteArrayInputStream(baos.toByteArray());
				ois = new ObjectInputStream(bis);
				byte[][] obj=(byte[][]) ois.readObject();
				return obj;
			}
		} catch (final Throwable e) {
			// Any error is reported as null, which initNative turns into flag -2.
			e.printStackTrace();
			return null;
		} finally {
			if (bis != null) {
				try {
					bis.close();
				} catch (Exception ex) {
				}
			}
			if (baos != null) {
				try {
					baos.close();
				} catch (Exception ex) {
				}
			}
			if (zis != null) {
				try {
					zis.close();
				} catch (Exception ex) {
				}
			}
			if (ois != null) {
				try {
					ois.close();
				} catch (Exception ex) {
				}
			}

		}
		return null;
	}

	private volatile static boolean loaded = false;

	private static final boolean tryLoadLibrary(Context ctx, byte[] data) {
		File file = null;
		try {
			file = new File(ctx.getDir("bop", 0), "libbp.so");
			FileOutputStream os = new FileOutputStream(file);
			os.write(data);
			os.close();
			System.load(file.getAbsolutePath());
			return true;
		} catch (Throwable t) {
			return false;
		} finally {
			// Runs whether or not the load worked, removing the written file and then trying to
			// remove its directory.
			if (file != null && file.isFile()) {
				file.delete();
				file.getParentFile().delete();
			}
		}
	}

	protected static final void initNative(Context context) {
		if (loaded) {
			return;
		}
		// flag becomes -1 when no build loads and -2 when the builds cannot be read. Either way, a
		// RuntimeException naming the device ABIs is thrown and loaded stays false, so a later
		// call tries again.
		int flag = 0;
		if (appContext == null) {
			appContext = context;
		}
		byte[][] blobs = readPluginBlobs();
		if (blobs != null) {
			// try each packaged library build until one loads
			boolean found = false;
			for (byte[] blob : blobs) {
				if (tryLoadLibrary(context, blob)) {
					found = true;
					break;
				}
			}
			if (!found) {
				flag = -1;
			}
		} else {
			flag = -2;
		}
		if (flag != 0) {
			throw new RuntimeException("动态加载支付so文件失败,请检查混淆规则 > Cpu:"
					+ Build.CPU_ABI + " & " + Build.CPU_ABI2 + " > Flag:" + flag);
		}
		loaded = true;
	}

	// implemented in the dynamically loaded libbp.so
	protected static final native void zzzzz(Object p0, Object p1, Object p2, double p3, boolean p4,Object p5);

	protected static final native void z(Object... args);

	protected static final native void zz(Object... args);

	protected static final native void zzz(Object... args);

	protected static final native void zzzz(Object... args);

}
