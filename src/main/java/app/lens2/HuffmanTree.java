package app.lens2;

import java.util.Arrays;

/**
 * The decoding tree of HPACK's Huffman code: each inner node has 256 children, one per next octet
 * of input; a leaf holds the symbol and how many bits of that octet its code ends on.
 */
public final class HuffmanTree {
    public static final HuffmanTree INSTANCE = new HuffmanTree();

    public final Node root = new Node();

    private HuffmanTree() {
        for (int i = 0; i < HuffmanTable.codeLengths.length; i++) {
            addCode(i, HuffmanTable.codes[i], HuffmanTable.codeLengths[i]);
        }
    }

    private void addCode(int symbol, int code, int codeBitCount) {
        Node current = this.root;
        int bits = codeBitCount;
        while (bits > 8) {
            bits -= 8;
            int childIndex = (code >>> bits) & 0xff;
            Node child = current.children[childIndex];
            if (child == null) {
                child = new Node();
                current.children[childIndex] = child;
            }
            current = child;
        }
        int shift = 8 - bits;
        int start = (code << shift) & 0xff;
        Arrays.fill(current.children, start, start + (1 << shift), new Node(symbol, bits));
    }

    public static final class Node {
        /** Null for a leaf. */
        public final Node[] children;
        public final int symbol;
        /** For a leaf, the bits of the last octet that its code takes. */
        public final int bits;

        Node() {
            this.children = new Node[256];
            this.symbol = 0;
            this.bits = 0;
        }

        Node(int symbol, int bits) {
            this.children = null;
            this.symbol = symbol;
            int b = bits & 7;
            this.bits = b == 0 ? 8 : b;
        }
    }
}
