package com.velrania.fyapp.data.entity.logistics;

/**
 * Express query reply of express/express_search; no member is read yet.
 */
public class LogisticsInformation {
}
