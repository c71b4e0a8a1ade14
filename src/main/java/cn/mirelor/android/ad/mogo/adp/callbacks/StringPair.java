/*
 * Mutable holder for two strings with getters and setters; both values start null after the empty
 * constructor.
 */
package cn.mirelor.android.ad.mogo.adp.callbacks;

class StringPair {
    private String first;
    private String second;
    
    StringPair(){
        
    }
    
    
    public String getFirst() {
        return first;
    }
    public void setFirst(String first) {
        this.first = first;
    }
    public String getSecond() {
        return second;
    }
    public void setSecond(String second) {
        this.second = second;
    }
}
