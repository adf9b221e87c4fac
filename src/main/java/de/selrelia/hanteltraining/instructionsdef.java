/*
 * Supplies fixed German texts for 26 dumbbell exercises, keyed by the numbers 1 to 26. A caller
 * creates an _instructiontyp record, usually calls Initialize to reset it, then passes the record
 * and a number to _getinstruction, which writes the four data fields into that record. The data
 * comes back only through the changed record, because the method always returns an empty string.
 * The class is used only through its static members: getObject always throws, and _process_globals
 * sets nothing up. No static data is changed between calls, so lookups into different records do
 * not affect each other.
 */
package de.selrelia.hanteltraining;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

/**
 * All behaviour here is static. The instance fields below are declared, but no code in this class
 * reads or writes them.
 */
public class instructionsdef {
	/**
	 * A single instance is created when the class loads. Nothing in this class reads it
	 * afterwards.
	 */
	private static instructionsdef mostCurrent = new instructionsdef();
	/**
	 * The module cannot be handed out as an object. Any caller of getObject gets a
	 * RuntimeException, so callers must use the static methods directly.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	/**
	 * These references to other modules start as null and are never assigned in this class. Code
	 * that reads them must assign them first, or it will get a NullPointerException.
	 */
	public anywheresoftware.b4a.keywords.Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public globalcodes _globalcodes = null;
	public charts _charts = null;
	public starter _starter = null;
	/**
	 * A mutable record that _getinstruction fills in place. For a known number, the lookup
	 * overwrites all four data fields (ID, Title, Description, Legende) and never touches
	 * IsInitialized.
	 */
	public static class _instructiontyp{
		/**
		 * This flag is false until Initialize runs. _getinstruction does not set it, so a record
		 * filled without calling Initialize still reports false here.
		 */
		public boolean IsInitialized;
/**
 * After a successful lookup, ID always equals the number that was requested. For example,
 * _getinstruction(ba, 7, rec) leaves rec.ID at 7. If Initialize ran first and the number was
 * unknown, ID stays 0, which callers can use to detect a miss.
 */
public int ID;
/**
 * Titles are not unique: numbers 2 and 17 both use the same title. Use ID, not Title, to tell the
 * exercises apart.
 */
public String Title;
/**
 * A one-line summary. Several exercises share the same summary text, so this field cannot serve as
 * a key either.
 */
public String Description;
/**
 * Holds the full step-by-step instructions, by far the longest of the four texts. It can contain
 * double quotes, which appear escaped inside the literals.
 */
public String Legende;
/**
 * Resets the record to a known baseline of ID 0 and empty strings. If it is called after a lookup,
 * it erases the filled-in texts. If it is called before a lookup, an unknown number leaves this
 * baseline in place.
 */
public void Initialize() {
IsInitialized = true;
ID = 0;
Title = "";
Description = "";
Legende = "";
}
/**
 * The text form comes from the B4A runtime helper BA.TypeToString rather than from fields listed
 * by hand. Fields added to the type later need no change here.
 */
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * The module declares no globals, so there is nothing to initialise, and the method only returns
 * an empty string.
 */
public static String _process_globals() throws Exception{
return "";
}
// Fills the given instruction with the exercise texts for the number; unknown numbers leave it unchanged.
public static String  _getinstruction(BA _ba,int _instructionno,instructionsdef._instructiontyp _instruction) throws Exception{
// The number alone picks the case; the _ba argument is never read. Values outside 1 to 26,
// including 0 and negative numbers, match no case and drop straight to the return. A null record
// throws NullPointerException on the first assignment of any matching case. For an unknown number,
// a null record is never touched and nothing is thrown.
switch (_instructionno) {
// Each case assigns ID, Title, Description and Legende in that order and then breaks, so cases
// never fall through into each other. The fields are replaced, not appended to, so reusing one
// record for several lookups keeps no text from earlier calls.
case 1: {
// The cast of an int literal to int changes nothing. The ID written always equals the case label,
// and every case below follows this rule.
_instruction.ID = (int) (1);
_instruction.Title = "Abwechselnd Bizeps Curl";
_instruction.Description = "Einarmige Version des Bizeps Curl";
_instruction.Legende = "Stehen Sie mit schulterbreit auseinander stehenden Füßen, leicht angewinkelten Knien und eingezogenen Bauchmuskeln. Fassen Sie eine Hantel in jeder Hand, sodass Ihre Handflächen nach oben zeigen. Strecken Sie Ihre Arme so aus, dass sie sich an den Seiten Ihres Körpers befinden. Heben Sie Ihren linken Arm an Ihre Brust, sodass Ihr Unterarm Ihren Bizeps berührt. Senken Sie Ihren Arm und wiederholen Sie mit Ihrem rechten Arm.";
 break; }
// Case 2 and case 17 share a title but have different Description and Legende texts, which is why
// only the number identifies an exercise.
case 2: {
_instruction.ID = (int) (2);
_instruction.Title = "Abwechselnd Hammer Curl";
_instruction.Description = "Übung mit Hammerbewegung, um den Bizeps zu trainieren";
_instruction.Legende = "In dieser Übung wird der Bizeps durch Hämmern (auf und ab) trainiert. Stehen Sie mit schulterbreit auseinander stehenden Füßen, leicht gebeugten Knien und eingezogenen Bauchmuskeln. Fassen Sie eine Hantel in jeder Hand, sodass Ihre Handflächen einander zugewandt sind. Strecken Sie Ihre Arme so aus, dass sie sich an den Seiten Ihres Körpers befinden. Heben Sie Ihren linken Arm in einem Bogen in Richtung Ihrer linken Schulter. Senken Sie Ihren Arm und wiederholen Sie mit Ihrem rechten Arm.";
 break; }
case 3: {
_instruction.ID = (int) (3);
_instruction.Title = "Bizeps Curl";
_instruction.Description = "Diese Übung verwendet beide Arme gleichzeitig";
_instruction.Legende = "Stehen Sie mit schulterbreit auseinander stehenden Füßen, leicht gebeugten Knien und eingezogenen Bauchmuskeln. Fassen Sie mit den Handflächen nach oben eine Hantel in jeder Hand. Strecken Sie Ihre Arme so aus, dass sie sich an den Seiten Ihres Körpers befinden. Heben Sie die Arme an die Brust, sodass Ihre Unterarme Ihren Bizeps berühren. Bringen Sie Ihre Arme langsam und kontrolliert in die Ausgangsposition.";
 break; }
case 4: {
_instruction.ID = (int) (4);
_instruction.Title = "Bizeps Curl (Reverse)";
_instruction.Description = "Umkehr-Curl-Übung, die alle Muskeln der Arme trainiert";
_instruction.Legende = "Stehen Sie mit schulterbreit auseinander stehenden Füßen, leicht angewinkelten Knien und eingezogenen Bauchmuskeln. Fassen Sie eine Hantel mit den Handflächen nach unten in jede Hand. Halten Sie die Arme an Ihren Ellbogen und heben Sie die Hanteln in Richtung Ihrer Schultern. Machen Sie eine kurze Pause und kehren Sie dann in die Ausgangsposition zurück.";
 break; }
// The cases are plain constant data with no order dependence. The switch is looked up by value, so
// reordering cases would not change any result.
case 5: {
_instruction.ID = (int) (5);
_instruction.Title = "Aufrechtes Rudern";
_instruction.Description = "Übung zur Stärkung von Schulter, Bizeps und oberem Rücken";
_instruction.Legende = "Fassen Sie eine Hantel in jeder Hand mit einem Überhandgriff (Handflächen zeigen nach unten) und halten Sie sie vor Ihre Oberschenkel. Stehen Sie mit schulterbreit auseinander stehenden Füßen, eingezogenen Bauchmuskeln und geradem Rücken. Beginnen Sie mit den Hanteln an Ihren Oberschenkeln und heben Sie sie langsam in Richtung Ihrer Schultern an, indem Sie Ihre Ellbogen beugen. Machen Sie oben eine Pause und drehen Sie die Schulterblätter zusammen. Senken Sie die Hanteln in einer kontrollierten Bewegung auf Ihre Oberschenkel.";
 break; }
case 6: {
_instruction.ID = (int) (6);
_instruction.Title = "Kurzhantel Frontheben";
// This Description is identical to the one for case 8. Any code that groups or removes duplicates
// by Description would merge these two exercises.
_instruction.Description = "Übung zur Stärkung der Schulter";
_instruction.Legende = "Stehen Sie mit einer Hantel in jeder Hand mit einem Überhandgriff, Ihre Füße schulterbreit auseinander und Ihre Bauchmuskeln sind eingezogen. Halten Sie jeden Arm gerade und heben Sie den linken Arm bis knapp über die Schulterhöhe. Halten Sie für einen Moment inne und senken Sie dann in einer kontrollierten Bewegung das Gewicht in die Ausgangsposition. Wiederholen Sie dies mit Ihrem rechten Arm.";
 break; }
case 7: {
_instruction.ID = (int) (7);
_instruction.Title = "Seitliches Hantelheben";
_instruction.Description = "Übung zur Deltamuskel-, Schulter- und Unterarmstärkung";
// The Legende literal for case 7 ends with a space after the final full stop. An exact comparison
// or length check against this text must include that space.
_instruction.Legende = "Fassen Sie eine Hantel in jeder Hand, die Handflächen zeigen nach innen in Richtung Ihres Körpers und die Hanteln an Ihren Seiten. Stehen Sie mit Ihren Füßen schulterweit auseinander, ziehen Sie Ihre Bauchmuskeln ein und beugen Sie die Knie leicht. Während Sie den Oberkörper ruhig halten, heben Sie die Arme an den Seiten an und halten die Arme gerade, wobei Sie die Ellbogen leicht beugen. Heben Sie Ihre Arme an, bis Ihre Handflächen in einer Linie mit Ihren Schultern zum Boden zeigen. Halten Sie die Position für einen Moment und senken Sie dann mit einer kontrollierten Bewegung Ihre Arme in die Ausgangsposition. ";
 break; }
case 8: {
_instruction.ID = (int) (8);
_instruction.Title = "Schulterpresse";
_instruction.Description = "Übung zur Stärkung der Schulter";
_instruction.Legende = "Stellen Sie sich mit den Füßen schulterbreit auseinander, den Rücken gerade und die Bauchmuskeln eingezogen. Nehmen Sie eine Hantel in die Hand und heben Sie sie mit gebogenem Ellbogen auf Schulterhöhe, um zu beginnen. Heben Sie die Hantel gerade nach oben, bis Ihr Arm ganz über Ihnen ausgestreckt ist. Kontrolliert absenken und in Ausgangsposition zurückkehren.";
 break; }
case 9: {
_instruction.ID = (int) (9);
_instruction.Title = "Seitenbeugen";
_instruction.Description = "Trainiert die schrägen Muskeln an den Seiten der Bauchmuskeln";
_instruction.Legende = "Stehen Sie mit schulterbreit auseinander stehenden Füßen, leicht angewinkelten Knien und eingezogenen Bauchmuskeln. Nehmen Sie eine Hantel mit einer Hand und stehen Sie aufrecht. Biegen Sie die Taille so weit wie möglich zur Seite. Kehren Sie langsam in die Ausgangsposition zurück. Nehmen Sie die Hantel in die andere Hand und wiederholen Sie die Übung. Beugen Sie sich nur an der Taille und nicht an den Hüften oder Knien.";
 break; }
// Numbers with two digits work like the others: case 10 writes ID 10. Nothing here relies on how
// the number is formatted elsewhere.
case 10: {
_instruction.ID = (int) (10);
_instruction.Title = "Schulterheben";
_instruction.Description = "Übung zur Trapezstärkung";
_instruction.Legende = "Stellen Sie sich mit schulterbreit auseinander stehenden Füßen und leicht gebeugten Knien hin. Halten Sie eine Hantel in jeder Hand und mit den Armen an den Seiten. Senken Sie Ihre Schultern so weit wie möglich. Heben Sie mit geraden Armen beide Schultern in Richtung Ihrer Ohren. Halten Sie die aufrechten Positionen für einen Moment und senken Sie sie dann in einer kontrollierten Bewegung ab. Machen Sie diese Übung nicht, wenn Sie Schulter- oder Nackenschmerzen haben.";
 break; }
case 11: {
_instruction.ID = (int) (11);
_instruction.Title = "Zottman Curl";
_instruction.Description = "Fortgeschrittene Übung, bei der die Hanteln hoch- und rausgedreht werden";
_instruction.Legende = "Stellen Sie sich mit schulterbreit auseinander stehenden Füßen, leicht angewinkelten Knien und eingezogenen Bauchmuskeln hin. Fassen Sie eine Hantel in jeder Hand, wobei Ihre Handflächen einander zugewandt sind. Beginnen Sie mit den Händen an Ihren Seiten. Strecken Sie die Arme nach oben und drehen Sie die Handgelenke so, dass sie nach unten zeigen, während die Hanteln Ihre Brust erreichen. Machen Sie eine kurze Pause und kehren Sie dann in die Ausgangsposition zurück.";
 break; }
case 12: {
_instruction.ID = (int) (12);
_instruction.Title = "Bizeps Curl sitzend";
_instruction.Description = "Diese Übung ist eine sitzende Bizeps Curl mit Hanteln";
_instruction.Legende = "Setzen Sie sich mit den Füßen fest auf den Boden und dem Rücken gerade auf die Bank. Fassen Sie eine Hantel in jeder Hand, wobei Ihre Handflächen einander zugewandt sind. Senken Sie die Hanteln zu Ihren Seiten und krümmen Sie langsam Ihre Arme, so dass Ihre Handflächen nach oben zeigen. Drücken Sie Ihren Bizeps nach oben und senken Sie ihn langsam in die Ausgangsposition ab. Verwenden Sie nach Möglichkeit eine Bank mit kurzer Rückenlehne, um Ihre Haltung zu verbessern.";
 break; }
case 13: {
_instruction.ID = (int) (13);
_instruction.Title = "Kreuzheben";
_instruction.Description = "Übung zur Stärkung des unteren Rückens, der Kniesehne und Waden";
_instruction.Legende = "Fassen Sie 2 Kurzhanteln und stellen Sie sich mit den Füßen schulterbreit auseinander. Halten Sie Ihren Rücken in der Taille gerade und lassen Sie die Knie etwas beugen. Fassen Sie die Hanteln mit einem Überhandgriff in jeder Hand. Begradigen Sie Ihren Rücken, während Sie die Hanteln auf Armeslänge halten. Bücken Sie sich wieder und senken Sie die Hanteln bis knapp über den Boden. Gehen Sie zurück in die Ausgangsposition und wiederholen Sie die Übung. Erhöhen Sie das Gewicht dieser Übung erst, wenn Sie die richtige Form beherrschen.";
 break; }
case 14: {
_instruction.ID = (int) (14);
_instruction.Title = "Bankdrücken";
_instruction.Description = "Übung zur Brust-, Trizeps- und Schulterstärkung";
_instruction.Legende = "Fassen Sie die Hanteln in jeder Hand und legen Sie sich mit den Füßen fest auf den Boden. Strecken Sie Ihre Arme mit den Handflächen nach vorne über Ihre Brust. Drücken Sie die Hanteln über Ihre Brust, bis Ihr Arm ganz ausgestreckt ist. Dies ist Ihre Ausgangsposition. Beugen Sie die Ellbogen in einem Winkel von 90 Grad, sodass Ihre Oberarme parallel zum Boden sind. Lassen Sie die Hanteln langsam so tief wie möglich an Ihrer Brust herunter. Mit einer kontrollierten Bewegung kehren Sie in Ihre Ausgangsposition zurück.";
 break; }
case 15: {
_instruction.ID = (int) (15);
_instruction.Title = "Fliegende Kurzhanteln";
// This Description matches the one for case 14 word for word. Again, only ID keeps the two
// exercises apart.
_instruction.Description = "Übung zur Brust-, Trizeps- und Schulterstärkung";
_instruction.Legende = "Legen Sie sich auf eine flache Bank mit einer Hantel in jeder Hand und Ihren Füßen fest auf den Boden. Heben Sie die Hanteln über Ihre Brust und strecken Sie die Arme mit einer leichten Biegung der Ellbogen vollständig aus. Dies ist Ihre Ausgangsposition. Halten Sie die Ellbogen leicht gebeugt und senken Sie die Hanteln in einer Bogenbewegung auf den Boden. Bringen Sie die Hanteln langsam und kontrolliert über Ihrer Brust in die Ausgangsposition zurück. Wiederholen Sie die Übung. Stellen Sie sicher, dass Ihr Rücken und Ihre Hüften immer Kontakt mit der Bank haben.";
 break; }
case 16: {
_instruction.ID = (int) (16);
_instruction.Title = "Kniebeugen";
_instruction.Description = "Übung mit Kurzhanteln für den Unterkörper";
_instruction.Legende = "Fassen Sie eine Hantel in jeder Hand. Stellen Sie sich mit den Füßen etwas breiter als schulterbreit auf, wobei Knie und Zehen leicht nach außen zeigen. Ziehen Sie Ihre Bauchmuskeln langsam nach unten, indem Sie sich an Knien und Hüften beugen, als würden Sie sich hinsetzen (hocken). Senken Sie sich so weit wie möglich, ohne dass sich Ihr Körper in Richtung Zehen bewegt (Gleichgewichtsstörungen). Halten Sie in der unteren Position an und kehren Sie langsam aufrecht in die Ausgangsposition zurück. Üben Sie die Hocke ohne Gewicht, um sich mit den Bewegungen vertraut zu machen.";
 break; }
case 17: {
_instruction.ID = (int) (17);
// This title is the same as the one for case 2. A lookup by number 17 still returns this bench
// variant's own Description and Legende, and sets ID 17.
_instruction.Title = "Abwechselnd Hammer Curl";
_instruction.Description = "Übung auf Schrägbank, um Körpersposition zu ändern";
_instruction.Legende = "Stellen Sie eine Schrägbank auf einen Winkel von 45 Grad ein. Fassen Sie eine Hantel in jeder Hand und lehnen Sie sich mit fest auf den Boden gelegten Füßen auf der Bank zurück. Lassen Sie Ihre Arme an Ihren Seiten hängen. Halten Sie Ihren Ellbogen gerade und heben Sie den rechten Arm in Richtung Kopf. Kontrolliert das Gewicht senken und mit dem linken Arm wiederholen.";
 break; }
case 18: {
_instruction.ID = (int) (18);
_instruction.Title = "Bizeps Curl: V-Sit";
_instruction.Description = "Übung auf einem Bosu als Sitz, um die Bauchmuskeln zu trainieren";
// The Legende contains a pair of double quotes written as escaped quote characters, so the stored
// string holds literal quote marks. Code that builds CSV or JSON from this field must escape them
// again.
_instruction.Legende = "In dieser Übung wird ein Dome (oder Bosu) als Sitz verwendet, der Sie dazu zwingt, sich während der gesamten Übung mit Ihren Bauchmuskeln zu beschäftigen und diese zusammenzuziehen. Der Name kommt von unserem Körper in Form eines \"V\". Fassen Sie eine Hantel in jeder Hand und setzen Sie sich auf den Bosu. Halten Sie die Beine zusammen und die Knie gebeugt. Ziehen Sie die Bauchmuskeln ein und halten Sie sie gerade. Wenn Sie die Arme seitlich ausgestreckt haben, krümmen und kontrahieren Sie Ihren Bizeps und bringen Sie Ihre Unterarme zu Ihren Schultern. Kehren Sie langsam in die Ausgangsposition zurück. Versuchen Sie, das Gleichgewicht zu halten und die Beine während dieser Übung nicht zu bewegen.";
 break; }
case 19: {
_instruction.ID = (int) (19);
_instruction.Title = "Konzentrations-Curls";
_instruction.Description = "Konzentrationsübungen, um die Effektivität zu steigern";
_instruction.Legende = "Setzen Sie sich mit flachen Füßen und gespreizten Beinen auf das Ende einer flachen Bank. Nehmen Sie eine Hantel mit den Handflächen nach oben. Drücken Sie Ihren Ellbogen gegen Ihren inneren Oberschenkel und drehen Sie die Hantel in Richtung Brust. Kehren Sie langsam in die Ausgangsposition zurück. Wiederholen und wechseln Sie die Arme. Halten Sie Ihren gesamten Körper ruhig, mit Ausnahme des Arms, den Sie trainieren.";
 break; }
case 20: {
_instruction.ID = (int) (20);
_instruction.Title = "Cross-Body Hammer Curl";
_instruction.Description = "Übung für den Bizeps mit einer Kreuzungsbewegung";
_instruction.Legende = "Greifen Sie im Stehen eine Hantel in jeden Arm mit den Handflächen nach innen. Halten Sie Ihre Handflächen nach innen gerichtet (drehen Sie nicht die Arme) und drehen Sie die Hantel in Richtung Ihrer gegenüberliegenden Schulter. Bringen Sie die Oberseite der Hantel nach oben und berühren Sie die Schulter. Lassen Sie die Hantel langsam und kontrolliert in die Ausgangsposition zurück.";
 break; }
// Case 21 has one of the longest Legende texts. Any display of this field must cope with several
// sentences and not assume a fixed length.
case 21: {
_instruction.ID = (int) (21);
_instruction.Title = "Cuban Press mit Hanteln";
_instruction.Description = "Dreipunktübung zur Stärkung der Schulter und des Rückens";
_instruction.Legende = "Fassen Sie die Hanteln in jeder Hand mit einem ausgeprägten Griff (die Handflächen zeigen nach hinten, die Schulter nach vorne gedreht). Stellen Sie sich mit schulterbreit auseinander stehenden Füßen und leicht angewinkelten Knien aufrecht hin und ziehen Sie Ihre Bauchmuskeln zusammen. Heben Sie Ihre Arme langsam an, so dass die Ellbogen gebeugt und parallel zum Boden verlaufen, während Sie Ihre Schultern zusammendrücken. Drehen Sie dann Ihre Arme, und bringen Sie die Hanteln nach vorne, so dass sie jetzt über Ihrer Schulter und in einer Linie mit Ihren Ellbogen liegen. Senken Sie kontrolliert Ihre Arme und kehren Sie in die Ausgangsposition zurück. Beginnen Sie mit einem geringeren Gewicht, um die Technik zu perfektionieren. Behalten Sie während der gesamten Übung eine gute aufrechte Haltung bei.";
 break; }
case 22: {
_instruction.ID = (int) (22);
_instruction.Title = "Pullover mit Kurzhantel";
_instruction.Description = "Übung zur Stärkung von Brust, Schulter, Lats und Bizeps";
_instruction.Legende = "Legen Sie sich flach auf eine Bank, wobei Ihr Kopf leicht über dem Ende hängt und Ihre Füße flach auf dem Boden liegen. Halten Sie eine Hantel mit beiden Händen und halten Sie die Ellbogen während der gesamten Übung fest. Beginnen Sie damit, dass Sie die Arme ganz über der Brust ausstrecken, und senken Sie die Hantel langsam in einem Bogen über dem Kopf und in Richtung Boden. Ziehen Sie die Hantel langsam und kontrolliert wieder auf Brusthöhe und kehren Sie in die Ausgangsposition zurück. Wiederholen Sie die Übung.";
 break; }
case 23: {
_instruction.ID = (int) (23);
_instruction.Title = "Ausfallschritt vorwärts";
_instruction.Description = "Ausfallschritt nach vorne mit einer Bizeps Curl";
_instruction.Legende = "Fassen Sie mit den Handflächen nach oben eine Hantel in jeder Hand. Stellen Sie sich mit den Füßen zusammen, den Rücken gerade und die Bauchmuskeln eingezogen. Lassen Sie Ihre Arme bis zu den Seiten Ihres Körpers reichen. Während Sie Ihren Körper gerade halten, machen Sie einen Schritt nach vorne und beugen Sie dann Ihre Taille und Ihr Knie in eine Longe. Achten Sie darauf, dass Ihr hinteres Knie nicht auf den Boden fällt. Wenn Sie in die Longe gehen, legen Sie die Arme in Richtung Ihrer Schultern und ziehen Sie Ihren Bizeps zusammen. In die Ausgangsposition zurückkehren und die Beine wechseln. Lassen Sie sich von einem Personal Trainer oder Instructor zeigen, wie Sie diese Übung ordnungsgemäß durchführen.";
 break; }
case 24: {
_instruction.ID = (int) (24);
_instruction.Title = "Preacher Curl (Hammer)";
_instruction.Description = "Kombination aus Hammer Curl und Preacher-Bank";
_instruction.Legende = "Stellen Sie den Sitz der Bank so ein, dass Ihre Arme mit der Oberseite der Bank in einer Ebene liegen. Fassen Sie eine Hantel in jeder Hand, wobei Ihre Handflächen einander zugewandt SinD, schulterbreit auseinander und strecken Sie Ihre Arme vollständig über die Bank. Halten Sie Ihre Arme und Ellbogen immer auf der Bank und drehen Sie die Hanteln in Richtung Ihres Kopfes. Machen Sie eine Pause und senken Sie die Hanteln wieder in die Ausgangsposition. Führen Sie diese Übung langsam und kontrolliert durch, um die besten Ergebnisse zu erzielen.";
 break; }
case 25: {
_instruction.ID = (int) (25);
_instruction.Title = "Tate Press mit Hanteln";
_instruction.Description = "Fortgeschrittene Trizepsübung, die den Muskel anders bewegt";
_instruction.Legende = "Legen Sie sich flach auf eine Bank, mit dem Kopf an einem Ende und den Füßen fest auf dem Boden. Halten Sie eine Hantel in jeder Hand, so dass Ihre Handflächen zu Ihren Füßen zeigen. Ziehen Sie Ihre Bauchmuskeln ein und halten Sie den Rücken auf der Bank. Heben Sie die Gewichte in die Mitte Ihrer Brust. Heben Sie die Arme langsam an, ohne die Ellbogen zu bewegen, und ziehen Sie den Trizeps heraus.";
 break; }
// Case 26 is the highest number handled. A new exercise needs a case 27 that sets ID to 27, to
// keep ID equal to the requested number.
case 26: {
_instruction.ID = (int) (26);
_instruction.Title = "Trizeps-Extension (stehend)";
_instruction.Description = "Wirkt auf den Trizeps, indem Sie hinter den Nacken greifen";
_instruction.Legende = "Stellen Sie sich mit schulterbreit auseinander stehenden Füßen, gestrecktem Rücken und eingezogenen Bauchmuskeln hin. Halten Sie eine Hantel mit beiden Händen und den Handflächen nach oben. Heben Sie die Hantel über Ihren Kopf und senken Sie die Hantel langsam in einem Bogen hinter Ihrem Kopf ab. Heben Sie die Hantel langsam wieder in die Ausgangsposition.";
 break; }
}
// This lone semicolon after the switch is an empty statement and has no effect.
;
// The return value is always an empty string, whether or not the number matched, so it says
// nothing about success. Callers must read the record instead, for example by checking that ID is
// not 0 after a prior Initialize.
return "";
}
}
