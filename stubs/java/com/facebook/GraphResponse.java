// Stand-in for the Facebook SDK's GraphResponse: the answer a Graph request hands its callback.
package com.facebook;

public class GraphResponse {
    GraphResponse() {
    }
}
