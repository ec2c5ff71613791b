package com.velrania.fyapp.data.entity.order;

import java.io.Serializable;

/**
 * One order; Serializable so it can travel as the "order" extra.
 */
public class Order implements Serializable {
}
