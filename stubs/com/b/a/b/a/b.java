// Stand-in for the shrunk task processing order; its names are those of
// com.nostra13.universalimageloader's QueueProcessingType.
package com.b.a.b.a;

public enum b {
	LIFO
}
