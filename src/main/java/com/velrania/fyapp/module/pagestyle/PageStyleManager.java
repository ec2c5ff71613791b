package com.velrania.fyapp.module.pagestyle;

import java.util.EnumMap;
import java.util.Map;

/** Holds the configured pages; a page nobody configured has no parts. */
public class PageStyleManager {
    private static final Map<PageStyle, Page> pages = new EnumMap<>(PageStyle.class);

    public static Page getPage(PageStyle style) {
        Page page = pages.get(style);
        return page != null ? page : new Page();
    }
}
