/*
 * Holds int identifiers, in the style of an R.attr table, for attributes such as alpha, the font
 * and font-provider attributes, lStar, the nested scroll view style, query patterns and shortcut
 * matching. The class is abstract and has only static constants, so it is read by reference and
 * never instantiated directly.
 */
package unnamed;

public abstract class AttrConstants {
    public static final int alpha = 2130903089;
    public static final int font = 2130903582;
    public static final int fontProviderAuthority = 2130903584;
    public static final int fontProviderCerts = 2130903585;
    public static final int fontProviderFetchStrategy = 2130903586;
    public static final int fontProviderFetchTimeout = 2130903587;
    public static final int fontProviderPackage = 2130903588;
    public static final int fontProviderQuery = 2130903589;
    public static final int fontProviderSystemFontFamily = 2130903590;
    public static final int fontStyle = 2130903591;
    public static final int fontVariationSettings = 2130903592;
    public static final int fontWeight = 2130903593;
    public static final int lStar = 2130903705;
    public static final int nestedScrollViewStyle = 2130903974;
    public static final int queryPatterns = 2130904081;
    public static final int shortcutMatchRequired = 2130904156;
    public static final int ttcIndex = 2130904424;
}
