/*
 * Stores bitmaps as PNG files in a private app directory and reads the whole directory back into a
 * map keyed by file name. saveBitmap creates the directory on first use and writes one file per
 * name. loadBitmaps decodes every file it finds there. The two methods share only the directory
 * resolved in the constructor. Failures to open a file are printed, not thrown, so callers get no
 * error signal.
 */
package cn.cmgame.billing.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class BitmapCache {
	
	private static final String CACHE_DIR_NAME = "game_cache";
	/**
	 * Resolved from the context's private files path; the directory itself is not created until
	 * the first save.
	 */
	private File cacheDir;

	public BitmapCache(Context context) {
	    this.cacheDir = context.getFileStreamPath(CACHE_DIR_NAME);
	}
	
	/**
	 * 保存图片到缓存
	 */
	public void saveBitmap(Bitmap bmp, String fileName){
		
		if (!this.cacheDir.exists()) {
		    // mkdir makes only this one level and its result is not checked, so a failure shows up
		    // as the FileNotFoundException below.
		    this.cacheDir.mkdir();
		}
		
		// For example, fileName "icon1" gives game_cache/icon1.png, and an existing file of that
		// name is overwritten.
		File fileTemp = new File(this.cacheDir.getAbsolutePath() + File.separator + fileName + ".png");
		FileNotFoundException ex = null;
		BufferedOutputStream stream = null;
		try{
			stream = new BufferedOutputStream(new FileOutputStream(fileTemp));
			bmp.compress(Bitmap.CompressFormat.PNG, 80, stream);
		}catch(FileNotFoundException e){
			ex = e;		
		}finally{
			// The exception is only printed; the caller cannot tell that nothing was written.
			if(ex != null) ex.printStackTrace();
			if(stream != null){
				try {
					stream.flush();
				} catch (IOException e) {				
					e.printStackTrace();
				}
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * 从缓存中读取图片资源
	 * @return 以文件名（去掉.png）为键的图片map，缓存目录不存在时为null
	 */
	public Map<String,Bitmap>loadBitmaps(){
		// Stays null when the directory does not exist, so callers must check for null before
		// using the map.
		Map<String,Bitmap>iconBitmaps = null;
		if(this.cacheDir.exists()){	
			iconBitmaps = new HashMap<String,Bitmap>();
			FileInputStream fis = null;
			BufferedInputStream bis = null;
			Bitmap tempBitmap = null;
			FileNotFoundException ex = null;
			try{
				for(int i = 0; i < this.cacheDir.listFiles().length; i++){
					File tempFile = this.cacheDir.listFiles()[i];
					fis = new FileInputStream(tempFile);					
					bis = new BufferedInputStream(fis);
					// decodeStream returns null for a file that is not an image, and that null is
					// still stored under the file's name.
					tempBitmap = BitmapFactory.decodeStream(bis);				
					try {
						bis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					// The key drops ".png" and trims, so "icon1.png" becomes "icon1", the same
					// name that was passed to saveBitmap.
					iconBitmaps.put(tempFile.getName().replace(".png", "").trim(), tempBitmap);
				}
			}catch(FileNotFoundException e){
				// A file that cannot be opened ends the loop; bitmaps decoded before it stay in
				// the returned map.
				ex = e;				
			}finally{
				if(ex != null ) ex.printStackTrace();
				if(bis != null){
					try {
						bis.close();
					} catch (IOException e) {					
						e.printStackTrace();
					}
				}
				if(fis != null){
					try {
						fis.close();
					} catch (IOException e) {					
						e.printStackTrace();
					}
				}
			}
			
		}
		return iconBitmaps;
	}
	

}
