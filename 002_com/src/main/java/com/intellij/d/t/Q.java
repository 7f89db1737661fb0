/*
 * Formats a Date with a pattern fixed at class load, in Locale.US, and parses the text as an int.
 * The static initializer builds that pattern by XOR-ing each character with a mask chosen by its
 * position. It also makes sure the cached string array exists, and d(long, Date) may replace that
 * array. The array never affects the returned number.
 */
package com.intellij.d.t;

import com.intellij.ide.o.p;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Q {
  private static String[] d;
  /**
   * Date pattern built once in the static initializer and shared by every call.
   */
  private static final String a;
  
  public static int d(long data1, Date data2) {
  	String[] cached=d();
  	try {
  		// The formatted text must be a plain integer; any other text makes Integer.valueOf throw
  		// NumberFormatException.
  		int sumDate = Integer.valueOf(new SimpleDateFormat(a, Locale.US).format(data2));
  		// For a non-negative data1 with p.d() null, the cache becomes a new one-element array; the
  		// returned value stays the same.
  		if(data1 >= 0){
  			if(p.d() == null) {
  				d(new String[1]);
				}
			}
  		return sumDate;
		} catch (com.intellij.d.Q.d.d se) {
  		throw a(se);
		}
	}

	public static void d(String[] cachedPatterns) {
		Q.d = cachedPatterns;
	}

	public static String[] d() {
		return d;
	}

	private static com.intellij.d.Q.d.d a(com.intellij.d.Q.d.d se) {
		return se;
	}
	static {
    // Gives the cache five empty slots unless an array is already set.
    if (d() == null) {
      d(new String[5]);
    }
    char[] arr = "".toCharArray();
    int len = arr.length;
    int key = 15;
    int i = 0;
    // Decodes the date pattern in place
    do {
      char a3 = arr[i];
      int mask;
      // The mask repeats every 7 positions. Position 1 falls to the default 15, which XORed with
      // key 15 gives 0 and leaves that character unchanged.
      switch (i % 7) {
        case 4 :{
          mask = 127;
          break;
        }
        case 6 :{
          mask = 60;
          break;
        }
        case 5 :{
          mask = 20;
          break;
        }
        case 3 :{
          mask = 62;
          break;
        }
        case 0 : {
          mask = 39;
          break;
        }
        case 2 : {
          mask = 49;
          break;
        }
        default : {
          mask = 15;
          break;
        }
      }
      arr[i] = (char) (a3 ^ (key ^ mask));
      i++;
    } while (len > i);
    // Interning makes a the pooled instance of the decoded text.
    a = new String(arr).intern();
  }
}
