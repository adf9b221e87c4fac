package de.selrelia.hanteltraining;

/**
 * The Starter service module. It declares no process globals and has no service subs: main only
 * runs _process_globals once at start-up, and nothing else in it is called.
 */
public class starter {
public static String  _process_globals() throws Exception{
return "";
}
}
