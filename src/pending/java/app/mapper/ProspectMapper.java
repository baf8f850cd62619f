/*
 * Copies a Prospect into a ProspectInfo message: first the id, then one ApplicationInfo per
 * application with its name, status, type and id. Each application is built separately and
 * appended in the order getApplications() returns them. Every setter call on a builder's h comes
 * after a call to l(), and the result of j() is cast to the message type.
 */
package app.mapper;

import c6.x_2;

import java.nio.charset.Charset;

import proto.ApplicationStatus;
import proto.ApplicationType;
import proto.Prospect;
import proto.ProspectInfo;

public class ProspectMapper {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Charset.forName("UTF-8");
    }

    public static ProspectInfo toProto(Prospect prospect) {

        x_2.a_2 prospectProtoBuilder = ProspectInfo.newBuilder();

        // 1. map id
        // l() prepares the builder's message h for a change
        int id = prospect.getId();
        prospectProtoBuilder.l();
        ProspectInfo.setId((ProspectInfo) prospectProtoBuilder.h, id);

        // 2. map applications
        for (Prospect.Application application : prospect.getApplications()) {
            // A fresh builder is made for each application, so no field carries over from the one
            // before. With no applications the loop body never runs and the message holds only the
            // id.
            x_2.a_2 applicationProtoBuilder = ProspectInfo.ApplicationInfo.newBuilder();

            // getDetails() is used directly, so each application needs non-null details.
            String name = application.getDetails().getName();
            applicationProtoBuilder.l();
            ProspectInfo.ApplicationInfo.setName((ProspectInfo.ApplicationInfo) applicationProtoBuilder.h, name);
            ApplicationStatus status = application.getStatus();
            applicationProtoBuilder.l();
            ProspectInfo.ApplicationInfo.setStatus((ProspectInfo.ApplicationInfo) applicationProtoBuilder.h, status);
            ApplicationType type = application.getType();
            applicationProtoBuilder.l();
            ProspectInfo.ApplicationInfo.setType((ProspectInfo.ApplicationInfo) applicationProtoBuilder.h, type);
            int applicationId = application.getId();
            applicationProtoBuilder.l();
            ProspectInfo.ApplicationInfo.setId((ProspectInfo.ApplicationInfo) applicationProtoBuilder.h, applicationId);

            ProspectInfo.ApplicationInfo applicationProto = (ProspectInfo.ApplicationInfo) applicationProtoBuilder.j();

            // Appending to the parent also goes through its builder's h, so l() is called first,
            // as with every other change.
            prospectProtoBuilder.l();
            ProspectInfo.addApplication((ProspectInfo) prospectProtoBuilder.h, applicationProto);
        }

        //3. return prospect proto

        return (ProspectInfo) prospectProtoBuilder.j();
    }
}
