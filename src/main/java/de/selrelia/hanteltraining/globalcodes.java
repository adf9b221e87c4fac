/*
 * Shared helpers and process-wide state for the app. The static fields hold the database handle,
 * fonts, unit strings, toolbar sizes, the active workout, exercise and body IDs, filter indexes
 * and the settings record, and the static methods read and change them. _process_globals assigns
 * the defaults and must run before any helper that uses _tsql, the fonts or _settingsdata.
 * _readsetting and _writesetting move _settingsdata to and from a file with one value per line.
 * The other helpers format numbers, weights, currency, dates and times, build HTML pages, measure
 * or shorten text, style views and start browser, mail and navigation activities.
 */
package de.selrelia.hanteltraining;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import flm.b4a.maskededittext.MaskedEditTextWrapper;

import java.util.Arrays;

/**
 * Members are reached statically, and the BA argument supplies the context for creating views,
 * recording exceptions and starting activities, using its processBA when one is set.
 */
public class globalcodes {

	private static globalcodes mostCurrent = new globalcodes();
	public Common __c = null;
	public static String _appname = "";
	public static String _appversion = "";
	public static String _copyright = "";
	public static String _email = "";
	public dateutils _dateutils = null;
	/**
	 * Database handle shared by _bodyidcheck, _workoutidcheck and _createnewid; _process_globals
	 * only constructs it, and an SQL object has to be initialized with a database file before
	 * queries can run on it.
	 */
	public static SQL _tsql = null;
	public static String _tdbfilename = "";
	public static TypefaceWrapper _myfontstandard = null;
	public static TypefaceWrapper _myfontbold = null;
	/**
	 * Divisor in _getsettingstextsize; _process_globals sets it to 0.0.
	 */
	public static double _fontscale = 0.0;
	public static int _ttextsize = 0;
	/**
	 * _convertkgtonne labels values below 1000 with _unitweight and values of 1000 or more, after
	 * dividing by 1000, with _unitweight2.
	 */
	public static String _unitweight = "";
	public static String _unitweight2 = "";
	public static String _unitheight = "";
	public static int _toobarheight = 0;
	/**
	 * Base pixel font size for the generated HTML pages; _process_globals sets it to 0.
	 */
	public static int _toobartextsize = 0;
	public static int _bootomtoolbarheight = 0;
	/**
	 * The default IDs follow the prefix plus six digits shape that _createnewid produces, and
	 * _workoutidcheck and _bodyidcheck insert a row for the active ID when none exists.
	 */
	public static String _activeworkoutid = "";
	public static String _activeexersiceid = "";
	public static String _activebodyid = "";
	public static int _verlauffilterindex = 0;
	public static int _statistikfilterindex = 0;
	public static int _statistikmode = 0;
	public static int _statistikwork = 0;
	public static int _measuresfilterindex = 0;
	public static int _measuresmode = 0;
	public static boolean _instructaniplay = false;
	public static String[] _shortdaynames = null;
	public static _settingstyp _settingsdata = null;
	public main _main = null;
	public instructionsdef _instructionsdef = null;
	public charts _charts = null;
	public starter _starter = null;

	public static class _settingstyp {
		public boolean IsInitialized;
		public int TextSize;
		public boolean HomeSymbols;
		public boolean Favorites;
		public boolean SumExercises;

		public void Initialize() {
			IsInitialized = true;
			TextSize = 0;
			HomeSymbols = false;
			Favorites = false;
			SumExercises = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Throws on every call; the class is used only through its static members.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Height is in centimetres and weight in kilograms; for example 180 and 81 give 1.8 m, 1.8
	 * squared is 3.24, and 81 / 3.24 = 25, which is formatted as "25.0".
	 */
	public static String _bmicalculate(BA ba, int _height, double _kg) throws Exception {
		double _meters = _height / 100.0;
		double _bmi = _kg / (_meters * _meters);
		String _result;
		try {
			_result = Common.NumberFormat2(_bmi, 1, 1, 1, true);
		} catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
			// When formatting throws, the exception is recorded on the BA and "-" is returned
			// instead.
			_result = "-";
		}
		return _result;
	}

	/**
	 * Makes sure a Body row exists for _activebodyid, inserting a default row when the lookup
	 * finds none; the return value is always empty.
	 */
	public static String _bodyidcheck(BA ba) throws Exception {
		SQL.CursorWrapper _cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				_tsql.ExecQuery2("SELECT * FROM Body WHERE BodyID = ?", new String[]{_activebodyid}));
		int _checkvalue = _cursor1.getRowCount();
		// The cursor is closed before the insert, and only its row count is used.
		_cursor1.Close();
		if (_checkvalue == 0) {
			List _args = new List();
			_args.Initialize();
			_args.Add(_activebodyid);
			String _inserttext = "INSERT INTO Body (BodyID,Name,Gender,Date,Height,Note) VALUES (?,'','2','2000-01-01','180','')";
			_tsql.ExecNonQuery2(_inserttext, _args);
		}
		return "";
	}

	/**
	 * Returns the formatted weight, switching to the larger unit from 1000 on; for example "2500"
	 * becomes "2.5 t" and "750" becomes "750.0 kg" with units, or "2.5" and "750.0" without.
	 */
	public static String _convertkgtonne(BA ba, String _value, boolean _withunits) throws Exception {
		try {
			double _number = Double.parseDouble(_value);
			String _s;
			if (_number >= 1000.0) {
				_s = _unitweight2;
				_number /= 1000.0;
			} else {
				_s = _unitweight;
			}
			String _formatted = Common.NumberFormat2(_number, 1, 1, 1, true);
			if (_withunits) {
				_value = _formatted + " " + _s;
			} else {
				_value = _formatted;
			}
		} catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
			// If the text cannot be parsed, the original text is returned unchanged, followed by
			// the small unit when units are requested.
			if (_withunits) {
				_value = _value + " " + _unitweight;
			}
		}
		return _value;
	}

	/**
	 * Decodes the bytes with the Windows-1250 charset; an empty array returns an empty string
	 * without decoding.
	 */
	public static String _convertutf8(BA ba, byte[] _data) throws Exception {
		if (_data.length > 0) {
			return Common.BytesToString(_data, 0, _data.length, "Windows-1250");
		}
		return "";
	}

	public static String _createnewid(BA ba, String _idstart, String _table, String _key) throws Exception {
		// next number after the highest existing one, without the prefix
		String _sqlid = "SELECT MAX(CAST(LTRIM(" + _key + ",'" + _idstart + "') AS INTEGER)) + 1 ID FROM " + _table;
		SQL.CursorWrapper _crsid = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				_tsql.ExecQuery(_sqlid));
		String _id;
		// A table with no rows makes MAX return NULL, and NULL + 1 is NULL, which is read here as
		// 0 and therefore replaced by "1".
		if (_crsid.getRowCount() > 0) {
			_crsid.setPosition(0);
			_id = BA.NumberToString(_crsid.GetInt("ID"));
			if (_id.equals(BA.NumberToString(0)) || _id.trim().equals("")) {
				_id = "1";
			}
		} else {
			_id = "1";
		}
		_crsid.Close();
		// Left-pads the number to six digits; for example prefix "WK" with a highest ID of
		// WK000007 gives 7 + 1 = 8, padded to "000008", so the result is "WK000008". Numbers of
		// seven or more digits are not shortened.
		while (_id.length() < 6) {
			_id = "0" + _id;
		}
		return _idstart + _id;
	}

	/**
	 * Formats a number with exactly two decimals, using a comma as the decimal mark and, if
	 * requested, a dot as thousands mark. Unparseable input records the exception and returns
	 * "0,00".
	 */
	public static String _currencystring(BA ba, String _str, boolean _separator) throws Exception {
		String _result;
		try {
			_str = Common.NumberFormat2(Double.parseDouble(_str), 0, 2, 2, false);
			// With a minimum of zero integer digits, 0.5 formats as ".50"; the leading zero turns
			// this into "0.50" and then "0,50".
			if (_str.startsWith(".")) {
				_str = "0" + _str;
			}
			_str = _str.replace(".", ",");
			if (_separator) {
				int _commapos = _str.indexOf(",");
				// Only integer parts longer than three digits get a dot; for example "1234,50" has
				// its comma at index 4, so the dot goes before index 1 and the result is
				// "1.234,50".
				if (_commapos > 3) {
					// thousands separator in front of the last three integer digits
					_result = "";
					int _limit = _str.length() - 1;
					for (int _j = 0; _j <= _limit; _j++) {
						if (_j == _commapos - 3) {
							_result = _result + ".";
						}
						_result = _result + BA.ObjectToString(_str.charAt(_j));
					}
					return _result;
				}
			}
			_result = _str;
		} catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
			_result = "0,00";
		}
		return _result;
	}

	/**
	 * Returns the longest leading part of the text whose measured width is below _width. Blank
	 * input returns an empty string, and an uninitialized typeface is replaced by _myfontstandard.
	 */
	public static String _cuttext(BA ba, String _txt, float _size, TypefaceWrapper _tpf, int _width) throws Exception {
		if (!_txt.trim().equals("")) {
			CanvasWrapper _canv = new CanvasWrapper();
			CanvasWrapper.BitmapWrapper _btmap = new CanvasWrapper.BitmapWrapper();
			// The 20 by 20 bitmap exists only to give the canvas a target for MeasureStringWidth;
			// nothing is drawn on it.
			_btmap.InitializeMutable(20, 20);
			_canv.Initialize2(_btmap.getObject());
			if (!_tpf.IsInitialized()) {
				_tpf = _myfontstandard;
			}
			// shorten the text until it fits into the given width
			int _x = _txt.length();
			// Drops one character from the end per pass; if not even the first character fits, _x
			// reaches 0 and the result is empty.
			while (_x > 0 && (int) _canv.MeasureStringWidth(_txt.substring(0, _x), _tpf.getObject(), _size) >= _width) {
				_x--;
			}
			_txt = _txt.substring(0, _x);
		} else {
			_txt = "";
		}
		return _txt;
	}

	public static String _drawlabelbackground(BA ba, LabelWrapper _p, String _name) throws Exception {
		BitmapDrawable _b = new BitmapDrawable();
		// The asset bitmap is stretched over the whole label because of the FILL gravity.
		_b.Initialize(Common.LoadBitmap(File.getDirAssets(), _name).getObject());
		_b.setGravity(Gravity.FILL);
		_p.setBackground(_b.getObject());
		return "";
	}

	/**
	 * Wraps the text of the help.txt asset in a dark-styled HTML page; the text is inserted as is,
	 * so markup inside it is rendered.
	 */
	public static String _generatehelptext(BA ba) throws Exception {
		String _htmlpage = "";
		String _help = File.GetText(File.getDirAssets(), "help.txt");
		_htmlpage = _htmlpage + "<!DOCTYPE html>" + Common.CRLF;
		_htmlpage = _htmlpage + "<html>" + Common.CRLF;
		_htmlpage = _htmlpage + "<head>" + Common.CRLF;
		_htmlpage = _htmlpage + "<meta content=\"text/html; charset=utf-8' http-equiv='Content-Type\" />" + Common.CRLF;
		_htmlpage = _htmlpage + "<title>Anleitung</title>" + Common.CRLF;
		_htmlpage = _htmlpage + "</head>" + Common.CRLF;
		_htmlpage = _htmlpage + "<body>" + Common.CRLF;
		_htmlpage = _htmlpage + "<div style=\"width:90%; height:auto; margin:0 auto; padding:5px 5px 5px 5px; background-color:#26252A;\">" + Common.CRLF;
		// The font size comes from _toobartextsize, which stays 0 unless it is assigned after
		// _process_globals.
		_htmlpage = _htmlpage + "<p style=\"font-family:sans-serif; font-size:" + BA.NumberToString(_toobartextsize) + "px; font-style:normal; color:#BDBDBD; text-align:left;\">" + Common.CRLF;
		_htmlpage = _htmlpage + _help + Common.CRLF;
		_htmlpage = _htmlpage + "</p>" + Common.CRLF;
		_htmlpage = _htmlpage + "</div>" + Common.CRLF;
		_htmlpage = _htmlpage + "</body>" + Common.CRLF;
		_htmlpage = _htmlpage + "</html>";
		return _htmlpage;
	}

	/**
	 * Builds the info page from _appname, _appversion, _copyright and _email; the title is drawn
	 * 10 px and the subtitle 2 px larger than _toobartextsize.
	 */
	public static String _generateinfotext(BA ba) throws Exception {
		String _htmlpage = "";
		String _version = "Version " + _appversion;
		_htmlpage = _htmlpage + "<!DOCTYPE html>" + Common.CRLF;
		_htmlpage = _htmlpage + "<html>" + Common.CRLF;
		_htmlpage = _htmlpage + "<head>" + Common.CRLF;
		_htmlpage = _htmlpage + "<meta content='text/html; charset=utf-8' http-equiv='Content-Type' />" + Common.CRLF;
		_htmlpage = _htmlpage + "<title>Info</title>" + Common.CRLF;
		_htmlpage = _htmlpage + "</head>" + Common.CRLF;
		_htmlpage = _htmlpage + "<body>" + Common.CRLF;
		_htmlpage = _htmlpage + "<div style='width:100%;height:auto; margin:0; padding:5px 5px 5px 5px; background-color:#26252A;'>" + Common.CRLF;
		_htmlpage = _htmlpage + "<p style='font-family:sans-serif; font-size:" + BA.NumberToString(_toobartextsize + 10) + "px; font-style:normal; color:#F9A825; text-align:center;'>" + _appname + "<br/>" + Common.CRLF;
		_htmlpage = _htmlpage + "<span style='font-family:sans-serif; font-size:" + BA.NumberToString(_toobartextsize + 2) + "px; font-style:normal; color:#26A69A; text-align:center;'>Trainingstagebuch</span>";
		_htmlpage = _htmlpage + "</p>" + Common.CRLF;
		_htmlpage = _htmlpage + "<p style='font-family:sans-serif; font-size:" + BA.NumberToString(_toobartextsize) + "px; font-style:normal; color:#BDBDBD; text-align:center;'>" + _version + "</p>" + Common.CRLF;
		_htmlpage = _htmlpage + "<p style='font-family:sans-serif; font-size:" + BA.NumberToString(_toobartextsize) + "px; font-style:normal; color:#BDBDBD; text-align:left;'>Der Hersteller dieser Software lehnt jegliche Haftung f\u00fcr Sch\u00e4den ab, die sich aus der Nutzung ergeben.<br/><br/>F\u00fcr das Anwenden der Inhalte ist der Nutzer selbst verantwortlich. Er sollte sich bei einem Arzt informieren, ob die Inhalte f\u00fcr ihn in Frage kommen.<br/><br/>Die Bilder zu den \u00dcbungen wurden von Everkinetic zur Verf\u00fcgung gestellt und unterliegen der Creative Commons Lizenz.";
		_htmlpage = _htmlpage + "</p>" + Common.CRLF;
		_htmlpage = _htmlpage + "<p style='font-family:sans-serif; font-size:" + BA.NumberToString(_toobartextsize) + "px; font-style:normal; color:#BDBDBD; text-align:center;'>" + _copyright + "<br/><br/>Internet: <a href=\"http://www.fitsoft.example\" style=\"text-decoration:none; color:#009999\">www.fitsoft.example</a><br/>E-Mail: <span style=\"color:#009999\">" + _email + "</span></p>" + Common.CRLF;
		_htmlpage = _htmlpage + "</div>" + Common.CRLF;
		_htmlpage = _htmlpage + "</body>" + Common.CRLF;
		_htmlpage = _htmlpage + "</html>";
		return _htmlpage;
	}

	/**
	 * Builds the support page as a single styled paragraph with a link; the font size comes from
	 * _toobartextsize.
	 */
	public static String _generatesupporttext(BA ba) throws Exception {
		String _htmlpage = "";
		_htmlpage = _htmlpage + "<!DOCTYPE html>" + Common.CRLF;
		_htmlpage = _htmlpage + "<html>" + Common.CRLF;
		_htmlpage = _htmlpage + "<head>" + Common.CRLF;
		_htmlpage = _htmlpage + "<meta content='text/html; charset=utf-8' http-equiv='Content-Type' />" + Common.CRLF;
		_htmlpage = _htmlpage + "<title>Info</title>" + Common.CRLF;
		_htmlpage = _htmlpage + "</head>" + Common.CRLF;
		_htmlpage = _htmlpage + "<body>" + Common.CRLF;
		_htmlpage = _htmlpage + "<div style='width:100%;height:auto; margin:0; padding:5px 5px 5px 5px; background-color:#26252A;'>" + Common.CRLF;
		_htmlpage = _htmlpage + "<p style='font-family:sans-serif; font-size:" + BA.NumberToString(_toobartextsize) + "px; font-style:normal; color:#BDBDBD; text-align:left;'>Bei der Entwicklung dieser Software wurden Kosten und viel Zeit investiert. Trotzdem m\u00f6chten wir diese Software auch weiterhin kostenlos anbieten.<br/><br/>Sollte Ihnen die Software gefallen und Sie bei Ihrem Training unterst\u00fctzen, w\u00fcrden wir uns \u00fcber eine kleine Spende sehr freuen.<br/><br/>Sie k\u00f6nnen Ihre Spende ganz einfach \u00fcber PayPal senden. Den Betrag legen Sie selber fest.<br/><br/><a href=\"https://www.paypal.me/fitsoft/1\" style=\"text-decoration:none; color:#009999\">JETZT SPENDEN</a><br/><br/>Vielen Dank f\u00fcr Ihre Unterst\u00fctzung.";
		_htmlpage = _htmlpage + "</p>" + Common.CRLF;
		_htmlpage = _htmlpage + "</body>" + Common.CRLF;
		_htmlpage = _htmlpage + "</html>";
		return _htmlpage;
	}

	/**
	 * Parses the birth date with whatever date format DateTime currently has, which is the format
	 * the last date converter in this class left set. The result is the number of full years,
	 * wrapped as "(N Jahre)" when _frombirth is true.
	 */
	public static String _getbirthage(BA ba, String _birth, boolean _frombirth) throws Exception {
		String _getbirthage;
		if (!_birth.trim().equals("")) {
			dateutils._period _dateinterval = dateutils._periodbetween(ba, DateTime.DateParse(_birth), DateTime.getNow());
			if (_frombirth) {
				_getbirthage = "(" + BA.NumberToString(_dateinterval.Years) + " Jahre)";
			} else {
				_getbirthage = BA.NumberToString(_dateinterval.Years);
			}
		} else {
			_getbirthage = "";
		}
		return _getbirthage;
	}

	/**
	 * Measures the height a label needs for the text at the given size with the standard font, and
	 * adds 2% of the screen height as margin.
	 */
	public static int _getlabelheightfromtextsize(BA ba, ActivityWrapper _parent, int _ttsize, String _text) throws Exception {
		StringUtils _sutil = new StringUtils();
		LabelWrapper _p = new LabelWrapper();
		_p.Initialize(ba, "");
		_p.setText(BA.ObjectToCharSequence(_text));
		_p.setTextSize(_ttsize);
		_p.setTypeface(_myfontstandard.getObject());
		// The temporary label is added at full screen width so that the multiline measurement
		// wraps against that width; it is removed again once measured.
		_parent.AddView(_p.getObject(), 0, 0, Common.PerXToCurrent(100.0F, ba), _ttsize);
		int _textheight = _sutil.MeasureMultilineTextHeight(_p.getObject(), BA.ObjectToCharSequence(_p.getText()));
		_textheight = _textheight + Common.PerYToCurrent(2.0F, ba);
		_p.RemoveView();
		return _textheight;
	}

	public static int _getsettingstextsize(BA ba) throws Exception {
		// The int expression is divided by a double; for example _ttextsize 2 and _fontscale 1.5
		// give (2 * 2 + 14) / 1.5 = 12.
		return (int) ((_ttextsize * 2 + 14) / _fontscale);
	}

	/**
	 * Returns the width of the text in pixels, or 0 for an empty string, measured on a scratch
	 * canvas; an uninitialized typeface falls back to _myfontstandard.
	 */
	public static int _gettextwidth(BA ba, String _text, float _fontsize, TypefaceWrapper _tf) throws Exception {
		int _textwidth = 0;
		if (!_text.equals("")) {
			CanvasWrapper _canv = new CanvasWrapper();
			CanvasWrapper.BitmapWrapper _btmap = new CanvasWrapper.BitmapWrapper();
			_btmap.InitializeMutable(20, 20);
			_canv.Initialize2(_btmap.getObject());
			if (!_tf.IsInitialized()) {
				_tf = _myfontstandard;
			}
			_textwidth = (int) _canv.MeasureStringWidth(_text, _tf.getObject(), _fontsize);
		}
		return _textwidth;
	}

	public static String _navigatetoadress(BA ba, String _strasse, String _ort, String _plz, String _land) throws Exception {
		IntentWrapper _map = new IntentWrapper();
		// Street, city, postal code and country are joined with plus signs into a navigation URI,
		// without further encoding.
		_map.Initialize(IntentWrapper.ACTION_VIEW, "google.navigation:q=" + _strasse + "+" + _ort + "+" + _plz + "+" + _land);
		_map.SetComponent("google.navigation");
		Common.StartActivity(ba.processBA != null ? ba.processBA : ba, _map.getObject());
		return "";
	}

	public static String _openurl(BA ba, String _url) throws Exception {
		if (!_url.toLowerCase().startsWith("http://")) {
			if (!_url.toLowerCase().startsWith("https://")) {
				_url = "http://" + _url;
			}
		}
		Common.StartActivity(ba.processBA != null ? ba.processBA : ba, Phone.PhoneIntents.OpenBrowser(_url));
		return "";
	}

	/**
	 * Resets every process-wide field to its starting value and loads both fonts from the assets;
	 * it has no BA argument and always returns an empty string.
	 */
	public static String _process_globals() throws Exception {
		_appname = "Hantel Training";
		_appversion = "1.6";
		_copyright = "\u00a9 2020 by FitSoft";
		_email = "support@fitsoft.example";
		_tsql = new SQL();
		_tdbfilename = "HantelTraining.db";
		_myfontstandard = new TypefaceWrapper();
		_myfontstandard = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
				TypefaceWrapper.LoadFromAssets("myfont.ttf"));
		_myfontbold = new TypefaceWrapper();
		_myfontbold = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
				TypefaceWrapper.LoadFromAssets("myfont_bold.ttf"));
		_fontscale = 0.0;
		_ttextsize = 2;
		_unitweight = "kg";
		_unitweight2 = "t";
		_unitheight = "cm";
		_toobarheight = 0;
		_toobartextsize = 0;
		_bootomtoolbarheight = 0;
		_activeworkoutid = "WK000001";
		_activeexersiceid = "";
		_activebodyid = "BD000001";
		_verlauffilterindex = 3;
		_statistikfilterindex = 1;
		_statistikmode = 0;
		_statistikwork = 0;
		_measuresfilterindex = 3;
		_measuresmode = 0;
		_instructaniplay = true;
		_shortdaynames = new String[0];
		Arrays.fill(_shortdaynames, "");
		// The empty array from the line before is replaced at once by seven day abbreviations,
		// starting with Monday.
		_shortdaynames = new String[]{"MO", "DI", "MI", "DO", "FR", "SA", "SO"};
		// Creates the settings record without calling Initialize; _readsetting fills in its
		// values.
		_settingsdata = new _settingstyp();
		return "";
	}

	/**
	 * Loads Setting.ini from the internal folder into _settingsdata. If the file is missing or has
	 * fewer than four lines, the defaults are used: TextSize 1, HomeSymbols and Favorites on,
	 * SumExercises off.
	 */
	public static String _readsetting(BA ba) throws Exception {
		List _data = new List();
		if (File.Exists(File.getDirInternal(), "Setting.ini")) {
			_data = File.ReadList(File.getDirInternal(), "Setting.ini");
			if (_data.getSize() > 3) {
				_settingsdata.TextSize = (int) BA.ObjectToNumber(_data.Get(0));
				if (_data.Get(1).equals("1")) {
					_settingsdata.HomeSymbols = true;
				} else {
					_settingsdata.HomeSymbols = false;
				}
				if (_data.Get(2).equals("1")) {
					_settingsdata.Favorites = true;
				} else {
					_settingsdata.Favorites = false;
				}
				if (_data.Get(3).equals("1")) {
					_settingsdata.SumExercises = true;
				} else {
					_settingsdata.SumExercises = false;
				}
			} else {
				_settingsdata.TextSize = 1;
				_settingsdata.HomeSymbols = true;
				_settingsdata.Favorites = true;
				_settingsdata.SumExercises = false;
			}
		} else {
			_settingsdata.TextSize = 1;
			_settingsdata.HomeSymbols = true;
			_settingsdata.Favorites = true;
			_settingsdata.SumExercises = false;
		}
		return "";
	}

	public static boolean _renamefile(BA ba, String _sourcereldir, String _srcname, String _targetreldir, String _targetname) throws Exception {
		Reflection _r = new Reflection();
		// Each guard returns false before any file is touched: null names or folders, a missing
		// source, an existing target, or a source and target that resolve to the same path.
		if (_srcname == null || _targetname == null) {
			return false;
		}
		if (_sourcereldir == null || _targetreldir == null) {
			return false;
		}
		if (!File.Exists(_sourcereldir, _srcname)) {
			return false;
		}
		if (File.Exists(_targetreldir, _targetname)) {
			return false;
		}
		String _starget = File.Combine(_targetreldir, _targetname);
		String _ssource = File.Combine(_sourcereldir, _srcname);
		if (_starget.equals(_ssource)) {
			return false;
		}
		// java.io.File.renameTo via reflection
		Object _targetfile = _r.CreateObject2("java.io.File", new Object[]{_starget}, new String[]{"java.lang.String"});
		// _targetfile holds the target path and _r.Target the source path, so renameTo moves _ssource
		// to _starget. renameTo reports failure as false, not as an exception.
		_r.Target = _r.CreateObject2("java.io.File", new Object[]{_ssource}, new String[]{"java.lang.String"});
		return BA.ObjectToBoolean(_r.RunMethod4("renameTo", new Object[]{_targetfile}, new String[]{"java.io.File"}));
	}

	/**
	 * Opens the mail app with recipient, subject and body filled in. If starting the intent
	 * throws, the exception is recorded and a notice box is shown instead of passing the error on.
	 */
	public static String _sendmail(BA ba, String _email1, String _subject, String _body) throws Exception {
		Phone.Email _e = new Phone.Email();
		_e.To.Add(_email1);
		_e.Subject = _subject;
		_e.Body = _body;
		try {
			Common.StartActivity(ba.processBA == null ? ba : ba.processBA, _e.GetIntent());
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.Msgbox(BA.ObjectToCharSequence("Kein Zugriff auf E-Mail-Client!"),
					BA.ObjectToCharSequence("Hinweis"), ba);
		}
		return "";
	}

	/**
	 * A StateListDrawable uses the first entry whose states match, so the pressed colour is added
	 * first to win over the enabled colour. Disabled buttons get the normal colour, and every
	 * drawable has corner radius 0.
	 */
	public static String _setbuttoncolors(BA ba, ButtonWrapper _p, int _clr, int _clrtouch) throws Exception {
		ColorDrawable _c1 = new ColorDrawable();
		ColorDrawable _c2 = new ColorDrawable();
		ColorDrawable _c3 = new ColorDrawable();
		StateListDrawable _sld = new StateListDrawable();
		_sld.Initialize();
		_c2.Initialize(_clrtouch, 0);
		_sld.AddState(android.R.attr.state_pressed, _c2.getObject());
		_c1.Initialize(_clr, 0);
		_sld.AddState(android.R.attr.state_enabled, _c1.getObject());
		_c3.Initialize(_clr, 0);
		_sld.AddState(-android.R.attr.state_enabled, _c3.getObject());
		_p.setBackground(_sld.getObject());
		return "";
	}

	public static String _setbuttonimages(BA ba, ButtonWrapper _p, String _fileimageup, String _fileimagedown) throws Exception {
		BitmapDrawable _b1 = new BitmapDrawable();
		BitmapDrawable _b2 = new BitmapDrawable();
		BitmapDrawable _b3 = new BitmapDrawable();
		StateListDrawable _sld = new StateListDrawable();
		_sld.Initialize();
		// The image for the pressed state is added first so that it takes priority over the
		// enabled entry; the up image is loaded twice, once for the enabled and once for the
		// disabled state.
		_b2.Initialize(Common.LoadBitmap(File.getDirAssets(), _fileimagedown).getObject());
		_b2.setGravity(Gravity.FILL);
		_sld.AddState(android.R.attr.state_pressed, _b2.getObject());
		_b1.Initialize(Common.LoadBitmap(File.getDirAssets(), _fileimageup).getObject());
		_b1.setGravity(Gravity.FILL);
		_sld.AddState(android.R.attr.state_enabled, _b1.getObject());
		_b3.Initialize(Common.LoadBitmap(File.getDirAssets(), _fileimageup).getObject());
		_b3.setGravity(Gravity.FILL);
		_sld.AddState(-android.R.attr.state_enabled, _b3.getObject());
		_p.setBackground(_sld.getObject());
		return "";
	}

	/**
	 * When focused, the field shows dark text on light grey; when not, teal text on the dark
	 * background. The colour is set on the view and also painted through a canvas bound to it.
	 */
	public static String _seteditfocus(BA ba, EditTextWrapper _p, boolean _gotfocus) throws Exception {
		CanvasWrapper _c = new CanvasWrapper();
		_c.Initialize(_p.getObject());
		if (_gotfocus) {
			_p.setTextColor(Colors.RGB(23, 23, 23));
			_p.setColor(Colors.RGB(189, 189, 189));
			_c.DrawColor(Colors.RGB(189, 189, 189));
		} else {
			_p.setTextColor(Colors.RGB(38, 166, 154));
			_p.setColor(Colors.RGB(38, 37, 42));
			_c.DrawColor(Colors.RGB(38, 37, 42));
		}
		return "";
	}

	/**
	 * Same two colour schemes as _seteditfocus, applied to a masked edit field.
	 */
	public static String _setmaskededitfocus(BA ba, MaskedEditTextWrapper _p, boolean _gotfocus) throws Exception {
		CanvasWrapper _c = new CanvasWrapper();
		_c.Initialize(_p.getObject());
		if (_gotfocus) {
			_p.setTextColor(Colors.RGB(23, 23, 23));
			_p.setColor(Colors.RGB(189, 189, 189));
			_c.DrawColor(Colors.RGB(189, 189, 189));
		} else {
			_p.setTextColor(Colors.RGB(38, 166, 154));
			_p.setColor(Colors.RGB(38, 37, 42));
			_c.DrawColor(Colors.RGB(38, 37, 42));
		}
		return "";
	}

	public static String _settogglebuttonimages(BA ba, CompoundButtonWrapper.ToggleButtonWrapper _p, String _fileimage_false,
			String _fileimage_true) throws Exception {
		BitmapDrawable _b1 = new BitmapDrawable();
		BitmapDrawable _b2 = new BitmapDrawable();
		BitmapDrawable _b3 = new BitmapDrawable();
		StateListDrawable _sld = new StateListDrawable();
		_sld.Initialize();
		// The unchecked image is added first and the checked image second; every view is either
		// checked or unchecked, so one of these two entries always matches before the disabled
		// entry.
		_b3.Initialize(Common.LoadBitmap(File.getDirAssets(), _fileimage_false).getObject());
		_b3.setGravity(Gravity.FILL);
		_sld.AddState(-android.R.attr.state_checked, _b3.getObject());
		_b2.Initialize(Common.LoadBitmap(File.getDirAssets(), _fileimage_true).getObject());
		_b2.setGravity(Gravity.FILL);
		_sld.AddState(android.R.attr.state_checked, _b2.getObject());
		_b1.Initialize(Common.LoadBitmap(File.getDirAssets(), _fileimage_false).getObject());
		_b1.setGravity(Gravity.FILL);
		_sld.AddState(-android.R.attr.state_enabled, _b1.getObject());
		_p.setBackground(_sld.getObject());
		return "";
	}

	/**
	 * Turns year-month-day text into day.month.year. Blank input returns an empty string, and
	 * afterwards the global date format is left at dd.MM.yyyy.
	 */
	public static String _sqldatetostring(BA ba, String _datetimetext) throws Exception {
		if (_datetimetext.trim().equals("")) {
			return "";
		}
		DateTime.setDateFormat("yyyy-MM-dd");
		long _t = DateTime.DateParse(_datetimetext);
		DateTime.setDateFormat("dd.MM.yyyy");
		return DateTime.Date(_t);
	}

	/**
	 * Drops the seconds, so "14:30:00" becomes "14:30". Afterwards the global time format is left
	 * at HH:mm.
	 */
	public static String _sqltimetostring(BA ba, String _timetext) throws Exception {
		if (_timetext.trim().equals("")) {
			return "";
		}
		DateTime.setTimeFormat("HH:mm:ss");
		long _t = DateTime.TimeParse(_timetext);
		DateTime.setTimeFormat("HH:mm");
		return DateTime.Time(_t);
	}

	/**
	 * Turns day.month.year text into year-month-day for storage. Afterwards the global date format
	 * is left at yyyy-MM-dd, which later DateParse calls elsewhere will use.
	 */
	public static String _stringtosqldate(BA ba, String _text) throws Exception {
		if (_text.trim().equals("")) {
			return "";
		}
		DateTime.setDateFormat("dd.MM.yyyy");
		long _t = DateTime.DateParse(_text);
		DateTime.setDateFormat("yyyy-MM-dd");
		return DateTime.Date(_t);
	}

	/**
	 * Adds seconds for storage, so "14:30" becomes "14:30:00". Afterwards the global time format
	 * is left at HH:mm:ss.
	 */
	public static String _stringtosqltime(BA ba, String _text) throws Exception {
		if (_text.trim().equals("")) {
			return "";
		}
		DateTime.setTimeFormat("HH:mm");
		long _t = DateTime.TimeParse(_text);
		DateTime.setTimeFormat("HH:mm:ss");
		return DateTime.Time(_t);
	}

	/**
	 * Makes sure a Workouts row exists for _activeworkoutid, inserting a default workout when the
	 * lookup finds none; the cursor is closed before the insert.
	 */
	public static String _workoutidcheck(BA ba) throws Exception {
		SQL.CursorWrapper _cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
				_tsql.ExecQuery2("SELECT * FROM Workouts WHERE WorkoutID = ?", new String[]{_activeworkoutid}));
		int _checkvalue = _cursor1.getRowCount();
		_cursor1.Close();
		if (_checkvalue == 0) {
			List _args = new List();
			_args.Initialize();
			_args.Add(_activeworkoutid);
			String _inserttext = "INSERT INTO Workouts (WorkoutID,Name,Description,Type) VALUES (?,'Hanteltraining','Krafttraining und Ausdauer','0')";
			_tsql.ExecNonQuery2(_inserttext, _args);
		}
		return "";
	}

	/**
	 * Writes the four settings to Setting.ini in the line order _readsetting expects, with
	 * TextSize first as a number and the booleans as "1" or "0"; an existing file is replaced.
	 */
	public static String _writesetting(BA ba) throws Exception {
		List _data = new List();
		_data.Initialize();
		_data.Add(_settingsdata.TextSize);
		if (_settingsdata.HomeSymbols) {
			_data.Add("1");
		} else {
			_data.Add("0");
		}
		if (_settingsdata.Favorites) {
			_data.Add("1");
		} else {
			_data.Add("0");
		}
		if (_settingsdata.SumExercises) {
			_data.Add("1");
		} else {
			_data.Add("0");
		}
		File.WriteList(File.getDirInternal(), "Setting.ini", _data);
		return "";
	}
}
