/*
 * Pairs a name and service type with a key and orders entries by the key's String order; compareTo
 * casts its argument, so comparing with a non-ServiceEntry throws ClassCastException.
 */
package media.upload;

import io.rong.imlib.filetransfer.FtConst;

public class ServiceEntry implements Comparable {


    public String key; //用于排序的key值
    public String name; //名称
    public FtConst.ServiceType serviceType;//服务类型

    public ServiceEntry(String name, String key, FtConst.ServiceType servicetype) {
        this.serviceType = servicetype;
        this.name = name;
        this.key = key;
    }

    @Override
    public int compareTo(Object another) {
        ServiceEntry ae = (ServiceEntry)another;
        return this.key.compareTo(ae.key);
    }
}
